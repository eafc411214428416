/*
 * Registration is one GET to reguser.interface whose query string comes entirely from the caller's
 * map, so that map must carry every field the server expects.
 */
package cn.tallevio.moying.data.remote.api;

import cn.tallevio.moying.data.model.ServerResponse.Sign;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RegisterService {
    /**
     * @param params 注册所需参数
     */
    @GET("reguser.interface")
    Observable<Sign> register(@QueryMap Map<String, Object> params);
}
