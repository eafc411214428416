/*
 * Orders friends only by the first letter of getPys(). Letters A to Z sort ascending, every other
 * entry is grouped as "#" after Z, and entries that share a letter compare equal.
 */
package cn.tallevio.moying.helper;

import cn.tallevio.moying.data.model.chat.Friend;

import java.util.Comparator;

/**
 * 好友列表按拼音首字母排序，非字母归入 "#" 排在 Z 之后。
 * 只比较首字母，排序稳定，所以先加入的字母标题行排在同字母好友之前
 */
public class FriendComparatorLetter implements Comparator<Friend> {

    @Override
    public int compare(Friend o1, Friend o2) {
        String l1 = getLetter(o1.getPys());
        String l2 = getLetter(o2.getPys());
        if (l1.equals(l2)) {
            return 0;
        }
        // A "#" entry is greater than any letter; two "#" entries already returned 0 above.
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }

    /**
     * 拼音首字母（大写），不是字母时为 "#"
     */
    private String getLetter(String pys) {
        if (pys == null || pys.isEmpty()) {
            return "#";
        }
        String letter = pys.substring(0, 1).toUpperCase();
        // Example: "zhang" gives "Z", while "3d" gives "3", which is not uppercase, so it becomes
        // "#" and sorts after "Z".
        return Character.isUpperCase(letter.charAt(0)) ? letter : "#";
    }
}
