/*
 * Lazily created singleton that forwards WeChat login calls to a Retrofit service built on WX_URL:
 * one exchanges a query map for an AccessToken, the other fetches WxUserInfo for a token and
 * openid.
 */
package cn.tallevio.moying.data.remote;

import cn.tallevio.moying.data.model.WxResponse.AccessToken;
import cn.tallevio.moying.data.model.WxResponse.WxUserInfo;
import cn.tallevio.moying.data.remote.api.WxLoginService;

import io.reactivex.Observable;

import java.util.Map;

public class WxRemote {
    /**
     * Package-private, unlike the private services in the other remotes, and created when the
     * singleton is built.
     */
    WxLoginService mWxLoginService = ServiceCreator.create(WxLoginService.class, ServiceCreator.WX_URL);

    public Observable<AccessToken> getAccessToken(Map<String, Object> query) {
        return mWxLoginService.getAccessToken(query);
    }

    public Observable<WxUserInfo> getWxUserInfo(String accessToken, String openid) {
        return mWxLoginService.getUserInfo(accessToken, openid);
    }

    public static WxRemote getInstance() {
        return InitRemote.wxRemote;
    }

    private static class InitRemote {
        public static WxRemote wxRemote = new WxRemote();
    }
}
