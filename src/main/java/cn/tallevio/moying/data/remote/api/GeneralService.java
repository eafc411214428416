/*
 * Declares two Retrofit GET calls used around verification: getMobileCode turns every map entry
 * into a query parameter, while checkCode sends the image code and phone number under the fixed
 * keys code and mobile; both emit a Sign.
 */
package cn.tallevio.moying.data.remote.api;

import cn.tallevio.moying.data.model.ServerResponse.Sign;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GeneralService {
    //获取手机验证码

    /**
     * @param params 获取验证码所需参数
     */
    @GET("sendmsg.interface")
    Observable<Sign> getMobileCode(@QueryMap Map<String, Object> params);

    /**
     * 验证图片验证码
     *
     * @param authCode 图片验证码
     * @param mobile   手机号
     */
    @GET("checkjpegcode.interface")
    Observable<Sign> checkCode(@Query("code") String authCode, @Query("mobile") String mobile);
}
