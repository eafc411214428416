/*
 * Declares the withdrawal calls: listing records, adding a withdrawal and adding bank details take
 * free-form maps, while the withdrawable amount and stored bank info are fetched by phone number.
 * All are GET requests, so every map entry ends up in the query string.
 */
package cn.tallevio.moying.data.remote.api;

import cn.tallevio.moying.data.model.ServerResponse.BankInfo;
import cn.tallevio.moying.data.model.ServerResponse.DueMoney;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.ServerResponse.WithdrawRecord;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WithdrawService {
    //获取提现记录
    /**
     * @param params 查询提现记录所需参数
     */
    @GET("getmymoneyinfors.interface")
    Observable<List<WithdrawRecord>> getWithdrawRecord(@QueryMap Map<String,Object> params);
    //添加提现信息
    /**
     * @param params 添加提现信息所需参数
     */
    @GET("addmymoneys.interface")
    Observable<Sign> addWithdrawInfo(@QueryMap Map<String,Object> params);
    //获取可提现金额
    /**
     * @param mobile 用户手机号
     */
    @GET("getmyduemoneys.interface")
    Observable<DueMoney> getDueMoney(@Query("mobile") String mobile);
    //获取银行提现信息
    @GET("getmybankinfo.interface")
    Observable<BankInfo> getBankInfo(@Query("mobile")String mobile, @Query("type")int type);
    //添加提现银行信息
    @GET("addbanksinfo.interface")
    Observable<Sign>addBanksInfo(@QueryMap Map<String,Object> params);
}
