/*
 * Chat message that is both a LitePal row and a Parcelable: the database side keeps the local id,
 * while the parcel path copies the six string fields in a fixed order so a message can be handed
 * between components. A message rebuilt from a parcel therefore has id 0.
 */
package cn.tallevio.moying.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * 聊天消息：本地数据库保存，并以 Parcelable 在聊天服务与界面之间传递。
 * headType 取 ChatConst 的 socket 头类型，msgTime 为定长时间字符串（按字符串比较排序）
 */
public class ChatMessage extends LitePalSupport implements Parcelable {

    /**
     * id : 本地数据库主键，只在本机有效，不随 Parcel 传递
     * headType : 1
     * sid : 发送者用户id
     * rid : 接收者用户id
     * msg : 消息内容（已编码）
     * msgTime : 发送时间
     * userId : 本地这条记录所属的用户id
     */

    private long id;
    private String headType;
    private String sid;
    private String rid;
    private String msg;
    private String msgTime;
    private String userId;

    public long getId() {
        return id;
    }

    public String getHeadType() {
        return headType;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序必须与 Parcel 构造方法的读取顺序一致
        dest.writeString(this.headType);
        dest.writeString(this.sid);
        dest.writeString(this.rid);
        dest.writeString(this.msg);
        dest.writeString(this.msgTime);
        // Including userId keeps the owning account attached to the message on the receiving side.
        dest.writeString(this.userId);
    }

    /**
     * Public no-argument constructor used for new messages and needed by LitePal to instantiate
     * rows it loads.
     */
    public ChatMessage() {
    }

    /**
     * 按 writeToParcel 的写入顺序读取
     */
    protected ChatMessage(Parcel in) {
        // readString returns null for a field that was written as null, so every field can be null
        // after unparceling.
        this.headType = in.readString();
        this.sid = in.readString();
        this.rid = in.readString();
        this.msg = in.readString();
        this.msgTime = in.readString();
        this.userId = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances; newArray supports
     * typed arrays of messages.
     */
    public static final Parcelable.Creator<ChatMessage> CREATOR = new Parcelable.Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel source) {
            return new ChatMessage(source);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };
}
