/*
 * Parsed WeChat user-info reply that keeps only the nickname and avatar URL; other keys in that
 * response have no field here.
 */
package cn.tallevio.moying.data.model.WxResponse;

/**
 * 微信 sns/userinfo 的返回
 */
public class WxUserInfo {

    /**
     * nickname : 微信昵称
     * headimgurl : 头像地址
     */

    private String nickname;
    private String headimgurl;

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
}
