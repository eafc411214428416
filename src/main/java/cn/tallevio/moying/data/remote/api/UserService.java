/*
 * Groups Retrofit GET calls for account data, mostly keyed by phone number: profile, storage
 * counts with VIP days, capacity updates, invite code, activation key lookup and saving an openid
 * with nickname and head image URL. Each call emits the parsed response type as an Observable.
 */
package cn.tallevio.moying.data.remote.api;

import cn.tallevio.moying.data.model.ServerResponse.AcKey;
import cn.tallevio.moying.data.model.ServerResponse.InviteCode;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.data.model.UserVipInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserService {
    /**
     * @param mobile 获取用户的基本信息
     */
    @GET("getmyinfors.interface")
    Observable<User> getUserInfo(@Query("mobile") String mobile);


    //获取空间容量和vip日期
    @GET("getcountsanddays.interface")
    Observable<UserVipInfo> getCountsAndDays(@Query("mobile") String mobile);

    //更新空间
    @GET("updatecounts.interface")
    Observable<Sign> updateCapacity(@QueryMap Map<String, Object> params);

    //获取用户邀请码
    @GET("getmyinvitercode.interface")
    Observable<InviteCode> getInviteCodeByMobile(@Query("mobile") String mobile);

    //根据id获取激活码
    @GET("activation.interface")
    Observable<AcKey> getAcKeyById(@Query("id") String id);

    //根据手机号获取激活码
    @GET("activation.interface")
    Observable<AcKey> getAcKeyByMobile(@Query("mobile") String mobile);

    //更新openid
    @GET("updateopenid.interface")
    Observable<Sign> updateOpenId(@Query("mobile") String mobile, @Query("openid") String openid, @Query("nickname") String nickName, @Query("headimgurl") String headimgurl);

}
