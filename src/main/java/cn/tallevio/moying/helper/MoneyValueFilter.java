/*
 * Input filter that rebuilds the text as it would read after the edit, and accepts the edit only
 * when that text matches MONEY.
 */
package cn.tallevio.moying.helper;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数最多两位
 */
public class MoneyValueFilter implements InputFilter {

    private static final Pattern MONEY = Pattern.compile("^\\d*(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 按输入后的完整文本判断，不合规则时拒绝本次输入
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Null keeps the edit and "" drops it. Example: "12.3" plus "45" gives "12.345", which has
        // three decimals and is rejected; "" and "." both match, so the field can still be
        // cleared.
        return MONEY.matcher(result).matches() ? null : "";
    }
}
