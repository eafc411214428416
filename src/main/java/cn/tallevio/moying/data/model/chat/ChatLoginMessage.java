/*
 * Socket login message carrying a head type, a user id and text, which can be passed between
 * Android components through a Parcel.
 */
package cn.tallevio.moying.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatLoginMessage implements Parcelable {

    /**
     * HeadType : 3
     * Uid : 50
     * Msg : nnnnnnnnnnnnnnnnnnn
     */

    private String HeadType;
    private String uid;
    private String Msg;

    public String getHeadType() {
        return HeadType;
    }

    public void setHeadType(String headType) {
        HeadType = headType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, since a Parcel is
        // read back by position, not by name.
        dest.writeString(this.HeadType);
        dest.writeString(this.uid);
        dest.writeString(this.Msg);
    }

    public ChatLoginMessage() {
    }

    protected ChatLoginMessage(Parcel in) {
        this.HeadType = in.readString();
        this.uid = in.readString();
        this.Msg = in.readString();
    }

    /**
     * Android looks up this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ChatLoginMessage> CREATOR = new Parcelable.Creator<ChatLoginMessage>() {
        @Override
        public ChatLoginMessage createFromParcel(Parcel source) {
            return new ChatLoginMessage(source);
        }

        @Override
        public ChatLoginMessage[] newArray(int size) {
            return new ChatLoginMessage[size];
        }
    };
}
