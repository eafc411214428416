/*
 * Friend entry that serves three roles: a LitePal row, an element parsed from the friend-list
 * response, and a row in the grouped friend list. For a letter header only itemType and pys carry
 * meaning, while a real friend's pys holds the full pinyin rather than one letter. uid ties each
 * stored friend to the logged-in account, so one device can hold friend lists for several users.
 */
package cn.tallevio.moying.data.model.chat;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 好友（本地数据库保存，也是好友列表接口返回的元素）。
 * itemType、pys 只在客户端使用：好友列表中字母标题行也是一个 Friend
 */
public class Friend extends LitePalSupport implements Serializable {
    private String uid; //所属用户id（当前登录用户）
    private String fid; //好友用户id
    private String mobile; //好友手机号
    private String nickname; //好友昵称
    private String name; //备注名
    private String notes; //备注
    private String headimgurl; //好友头像
    private String integral; //积分
    private String level; //等级
    /**
     * Kept as received; this class does no hashing or checking of it.
     */
    private String msgpassword; //消息密码
    private String type; //服务器类型字段
    private String sign; //返回标志
    /**
     * Defaults to 0 when not set, for example on friends parsed from the server before the client
     * fills it in.
     */
    private int itemType; //列表行类型：ChatConst.CONST_TYPE_FRIEND 好友，CONST_TYPE_PINYIN 字母标题
    /**
     * A header row holds one uppercase letter or "#"; for example a header with pys "Z" may
     * precede a friend whose pys is "zhangsan".
     */
    private String pys; //拼音：标题行为大写字母或 "#"，好友行为全拼

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMsgpassword() {
        return msgpassword;
    }

    public void setMsgpassword(String msgpassword) {
        this.msgpassword = msgpassword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPys() {
        return pys;
    }

    public void setPys(String pys) {
        this.pys = pys;
    }
}
