// Stand-in for RxTool's RxDataTool: masking of mobile numbers and pinyin letters for sorting.
package com.vondear.rxtool;

import java.text.Collator;
import java.util.Locale;

public final class RxDataTool {

    /** The first character of each pinyin initial (A..Z without I, U, V) in Chinese collation order. */
    private static final String BOUNDARIES = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";

    private RxDataTool() {
    }

    /** Masks the middle four digits of an 11-digit mobile: 13812341234 gives 138****1234. */
    public static String hideMobilePhone4(String mobile) {
        if (mobile == null) {
            return "";
        }
        if (mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * Pinyin letters for sorting: each Chinese character becomes the lower-case initial of its
     * pinyin (张三 gives "zs"); other characters pass through unchanged.
     */
    public static String cn2PY(String text) {
        if (text == null) {
            return "";
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(c >= 0x4E00 && c <= 0x9FA5 ? initial(collator, c) : c);
        }
        return sb.toString();
    }

    private static char initial(Collator collator, char c) {
        String s = String.valueOf(c);
        for (int i = BOUNDARIES.length() - 1; i >= 0; i--) {
            if (collator.compare(s, BOUNDARIES.substring(i, i + 1)) >= 0) {
                return LETTERS.charAt(i);
            }
        }
        return c;
    }
}
