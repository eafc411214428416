/*
 * Parsed WeChat OAuth token reply; access_token and openid together are what the WeChat user-info
 * call needs, and the field names follow the JSON keys.
 */
package cn.tallevio.moying.data.model.WxResponse;

/**
 * 微信 sns/oauth2/access_token 的返回
 */
public class AccessToken {

    /**
     * access_token : 接口调用凭证
     * openid : 授权用户唯一标识
     */

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
