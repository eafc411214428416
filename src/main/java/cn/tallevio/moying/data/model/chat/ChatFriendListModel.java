/*
 * One row of a friend list that mixes friend entries with letter header rows, told apart by type.
 */
package cn.tallevio.moying.data.model.chat;

public class ChatFriendListModel {
    public int type; //0 是好友  1是拼音栏
    public String name;//name
    public String pys;//首字母
    /**
     * JSON array of 22 header rows, one per initial letter with type 1, matching
     * CONST_TYPE_PINYIN; the letters I, O, U and V have no row.
     */
    public static final String DATA =
            "[{\"pys\":\"A\",\"type\":1},{\"pys\":\"B\",\"type\":1},{\"pys\":\"C\",\"type\":1},{\"pys\":\"D\",\"type\":1},{\"pys\":\"E\",\"type\":1},{\"pys\":\"F\",\"type\":1},{\"pys\":\"G\",\"type\":1},{\"pys\":\"H\",\"type\":1},{\"pys\":\"J\",\"type\":1},{\"pys\":\"K\",\"type\":1},{\"pys\":\"L\",\"type\":1},{\"pys\":\"M\",\"type\":1},{\"pys\":\"N\",\"type\":1},{\"pys\":\"P\",\"type\":1},{\"pys\":\"Q\",\"type\":1},{\"pys\":\"R\",\"type\":1},{\"pys\":\"S\",\"type\":1},{\"pys\":\"T\",\"type\":1},{\"pys\":\"W\",\"type\":1},{\"pys\":\"X\",\"type\":1},{\"pys\":\"Y\",\"type\":1},{\"pys\":\"Z\",\"type\":1}]";
}
