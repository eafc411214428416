// Stand-in for RxTool's RxTimeTool: the current time as "yyyy-MM-dd HH:mm:ss" and intervals between such times.
package com.vondear.rxtool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RxTimeTool {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private RxTimeTool() {
    }

    /** Fixed width, so string order is time order. */
    public static String getCurTimeString() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
    }

    /** The distance between two time strings in the unit (never negative); -1 if either is unreadable. */
    public static long getIntervalTime(String time0, String time1, RxConstTool.TimeUnit unit) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        try {
            return Math.abs(format.parse(time1).getTime() - format.parse(time0).getTime()) / unit.millis;
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
