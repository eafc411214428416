/*
 * Date arithmetic on Calendar: add rolls over month and year ends, so the 30th of a 31-day month
 * plus 3 gives the 2nd of the next month. A negative days value gives a past date.
 */
package cn.tallevio.moying.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * 今天之后 days 天的日期，格式 yyyy-MM-dd
     */
    public static String getNextDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }
}
