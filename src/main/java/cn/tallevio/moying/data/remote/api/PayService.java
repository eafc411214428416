package cn.tallevio.moying.data.remote.api;

import cn.tallevio.moying.data.model.Product;
import cn.tallevio.moying.data.model.ServerResponse.PayInfo;
import cn.tallevio.moying.data.model.ServerResponse.Sign;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

//支付 获得产品信息 以及类型
public interface PayService {
    //获取产品列表
    @GET("getproducts.interface")
    Observable<List<Product>> getProductList(@Query("sign")int sign);
    //提交支付信息
    @GET("payinfo.interface")
    Observable<Sign> activePayInfo(@QueryMap Map<String,Object> params);
    //获取用户支付记录
    @GET("getmytrade.interface")
    Observable<PayInfo> getPayInfo(@QueryMap Map<String,Object> params);
}
