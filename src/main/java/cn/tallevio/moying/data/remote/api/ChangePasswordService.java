package cn.tallevio.moying.data.remote.api;

import cn.tallevio.moying.data.model.ServerResponse.Sign;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

//修改密码
public interface ChangePasswordService {
    /**
     * @param params 修改密码需要的参数
     */
    @GET("updatemypassword.interface")
    Observable<Sign> changePassword(@QueryMap Map<String, Object> params);
}
