/*
 * Both login calls hit the same applogin.interface endpoint and differ only in the second query
 * key, password or msgcode, so the server tells the two login modes apart by which key arrives.
 */
package cn.tallevio.moying.data.remote.api;

import cn.tallevio.moying.data.model.User;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoginService {
    //登录 用户名密码
    @GET("applogin.interface")
    Observable<User> verifyPassword(@Query("mobile") String mobile, @Query("password") String password);

    //登录 验证码
    @GET("applogin.interface")
    Observable<User> loginByMobileCode(@Query("mobile") String mobile, @Query("msgcode") String msgCode);


}
