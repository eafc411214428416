/*
 * Shared chat constants: list row types, socket message head types as strings, and read and
 * deleted flags for messages.
 */
package cn.tallevio.moying.data.model.chat;

public class ChatConst {
    /**
     * 常量
     */
    public static final int CONST_TYPE_FRIEND = 0; //消息类型好友
    public static final int CONST_TYPE_PINYIN = 1; //拼音
    /**
     * Head types are strings so they compare directly with the string HeadType field of
     * ChatLoginMessage.
     */
    public static final String CONST_SOCKET_HEAD_TYPE_CHAT = "1";
    public static final String CONST_SOCKET_HEAD_TYPE_CLOSE = "0";
    public static final String CONST_SOCKET_HEAD_TYPE_LOGIN = "3";
    public static final int CONST_MESSAGE_FLAG_READED = 1;
    public static final int CONST_MESSAGE_FLAG_NOT_READED = 0;
    public static final int CONST_MESSAGE_FLAG_NOT_DELETED = 0;
    public static final int CONST_MESSAGE_FLAG_DETELED = 1;
}
