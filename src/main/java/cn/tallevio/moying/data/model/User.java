/*
 * A user profile that is stored by LitePal and filled by Gson. Every field is a String, including
 * counts, points and amounts, so callers must parse numeric values themselves. Gson fills userId
 * from the JSON key "id", which keeps the server's id apart from the row id that LitePal manages.
 */
package cn.tallevio.moying.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport provides the save() and delete() calls that UserDao relies on;
 * Serializable lets a whole User be written with Java serialization.
 */
public class User extends LitePalSupport implements Serializable {
    /**
     * Mapped from JSON "id" under a different field name, so it does not collide with LitePal's
     * own id column.
     */
    @SerializedName("id")
    private String userId; //用户ID
    private String nickname; //用户昵称
    private String headimgurl; //用户头像
    private String wcopenid; //微信openid
    private String myinvitercode;
    /**
     * Non-null and unique in the table. UserDao.saveLoginedUser deletes any row with the same
     * mobile before inserting, so logging in again does not violate this constraint.
     */
    @Column(nullable = false,unique = true)
    private String mobile; //手机号
    private String type;
    private String msgsign;
    /**
     * This field and duecounts also appear, with the same names and String type, on UserVipInfo.
     */
    private String duedays;
    private String paytype;
    private String counts;
    private String duecounts;
    private String cn_id;
    private String days;
    private String invitercode;
    /**
     * 积分
     */
    private String integral;

    /**
     * 累计收款
     */
    private String cumulative_amount;

    /**
     * 累计收益
     */
    private String accumulated_income;

    private String level;
    private String childs;

    private String sign;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getWcopenid() {
        return wcopenid;
    }

    public void setWcopenid(String wcopenid) {
        this.wcopenid = wcopenid;
    }

    public String getMyinvitercode() {
        return myinvitercode;
    }

    public void setMyinvitercode(String myinvitercode) {
        this.myinvitercode = myinvitercode;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Changing the mobile of a saved row puts it out of reach of lookups by the old number. The
     * new value must not match another row's mobile.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getMsgsign() {
        return msgsign;
    }

    public void setMsgsign(String msgsign) {
        this.msgsign = msgsign;
    }

    public String getDuedays() {
        return duedays;
    }

    public void setDuedays(String duedays) {
        this.duedays = duedays;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getDuecounts() {
        return duecounts;
    }

    public void setDuecounts(String duecounts) {
        this.duecounts = duecounts;
    }

    public String getCn_id() {
        return cn_id;
    }

    public void setCn_id(String cn_id) {
        this.cn_id = cn_id;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getInvitercode() {
        return invitercode;
    }

    public void setInvitercode(String invitercode) {
        this.invitercode = invitercode;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCumulative_amount() {
        return cumulative_amount;
    }

    public void setCumulative_amount(String cumulative_amount) {
        this.cumulative_amount = cumulative_amount;
    }

    public String getAccumulated_income() {
        return accumulated_income;
    }

    public void setAccumulated_income(String accumulated_income) {
        this.accumulated_income = accumulated_income;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getChilds() {
        return childs;
    }

    public void setChilds(String childs) {
        this.childs = childs;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
