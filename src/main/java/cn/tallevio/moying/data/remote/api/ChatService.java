package cn.tallevio.moying.data.remote.api;

import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.data.model.chat.IntegralAndCounts;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

//和聊天相关的一些api
public interface ChatService {
    /**
     * @param params 添加好友所需参数
     */
    //添加好友
    @GET("addafriend")
    Observable<Sign> addFriend(@QueryMap Map<String, Object> params);

    /**
     * @param mymobile 用户自身id
     *                 获取用户的好友列表
     */
    @GET("getallmyfriends")
    Observable<List<Friend>> getFriendList(@Query("mobile") String mymobile);

    /**
     * @param mymobile 用户自身id
     *                 获取用户的积分和数量
     */
    @GET("ciac.interface")
    Observable<IntegralAndCounts> ciac(@Query("mobile") String mymobile, @Query("type") int type, @Query("counts") int counts);

    /**
     * @param params 修改好友信息所需参数
     */
    //修改好友信息
    @GET("changeonefriend")
    Observable<Sign> changeFriend(@QueryMap Map<String, Object> params);

    /**
     * @param mymobile 用户自身id
     *                 获取添加我为好友的用户列表
     */
    @GET("getaddmytofriends")
    Observable<List<Friend>> getAddMyFriendList(@Query("mobile") String mymobile);

}
