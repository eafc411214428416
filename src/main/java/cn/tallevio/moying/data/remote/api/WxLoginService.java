/*
 * Two-step WeChat OAuth lookup: getAccessToken trades the map's parameters for an AccessToken,
 * whose access token and openid are then passed to getUserInfo.
 */
package cn.tallevio.moying.data.remote.api;

import cn.tallevio.moying.data.model.WxResponse.AccessToken;
import cn.tallevio.moying.data.model.WxResponse.WxUserInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WxLoginService {

    /**
     * 获取微信请求access_token
     *
     * @param params 请求参数
     */
    @GET("sns/oauth2/access_token")
    Observable<AccessToken> getAccessToken(@QueryMap Map<String, Object> params);

    //获取微信用户信息

    /**
     * @param accessToken 接口调用凭证
     * @param openid      用户微信id
     */
    @GET("/sns/userinfo")
    Observable<WxUserInfo> getUserInfo(@Query("access_token") String accessToken,
                                       @Query("openid") String openid);
}
