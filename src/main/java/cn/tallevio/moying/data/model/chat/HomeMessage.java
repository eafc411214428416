/*
 * One conversation row on the message home screen, stored with LitePal: sid identifies the friend
 * and uid the owning account, while msgTime and shortMessage hold the latest message's time and
 * summary.
 */
package cn.tallevio.moying.data.model.chat;

import org.litepal.crud.LitePalSupport;

/**
 * 消息首页的一条会话（本地数据库保存），每个好友一条
 */
public class HomeMessage extends LitePalSupport {
    private long id;
    private String sid; //好友用户id
    private String uid; //所属用户id
    private String headImageUrl; //好友头像
    private String nickname; //显示名称
    private String msgTime; //最后一条消息时间
    private String shortMessage; //最后一条消息摘要
    /**
     * An int that is 0 until set; its meaning comes from the ChatConst flag values.
     */
    private int readFlag; //已读标志，见 ChatConst
    /**
     * Initialized in the declaration, so a new instance starts as not deleted without any setter
     * call.
     */
    private int deleted = ChatConst.CONST_MESSAGE_FLAG_NOT_DELETED; //删除标志，新记录为未删除

    public long getId() {
        return id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    @Override
    public String toString() {
        // Lists deleted, which has no getter, so this is the only place its value shows;
        // headImageUrl is left out.
        return "HomeMessage{id=" + id + ", sid='" + sid + "', uid='" + uid + "', nickname='" + nickname
                + "', msgTime='" + msgTime + "', shortMessage='" + shortMessage + "', readFlag=" + readFlag
                + ", deleted=" + deleted + "}";
    }
}
