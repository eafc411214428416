/*
 * Lazily created singleton that forwards calls for login, verification codes, registration,
 * passwords, products and payment, user and VIP data, withdrawals and WeChat binding to the main
 * backend. Each method delegates to one of seven Retrofit service interfaces built against
 * BASE_URL and returns an RxJava Observable, so no request is sent until a caller subscribes. Most
 * methods pass their arguments straight through; the two getMobileCode overloads build the request
 * map themselves, and getBankInfo adds a fixed argument.
 */
package cn.tallevio.moying.data.remote;

import cn.tallevio.moying.data.model.Product;
import cn.tallevio.moying.data.model.ServerResponse.AcKey;
import cn.tallevio.moying.data.model.ServerResponse.BankInfo;
import cn.tallevio.moying.data.model.ServerResponse.DueMoney;
import cn.tallevio.moying.data.model.ServerResponse.InviteCode;
import cn.tallevio.moying.data.model.ServerResponse.PayInfo;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.ServerResponse.WithdrawRecord;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.data.model.UserVipInfo;
import cn.tallevio.moying.data.remote.api.ChangePasswordService;
import cn.tallevio.moying.data.remote.api.GeneralService;
import cn.tallevio.moying.data.remote.api.LoginService;
import cn.tallevio.moying.data.remote.api.PayService;
import cn.tallevio.moying.data.remote.api.RegisterService;
import cn.tallevio.moying.data.remote.api.UserService;
import cn.tallevio.moying.data.remote.api.WithdrawService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoYingRemote {
    /**
     * Each service gets its own Retrofit instance from ServiceCreator.create, and all seven are
     * built when the singleton is first constructed.
     */
    private LoginService mLoginService = ServiceCreator.create(LoginService.class, ServiceCreator.BASE_URL);
    private GeneralService mGeneralService = ServiceCreator.create(GeneralService.class, ServiceCreator.BASE_URL);
    private RegisterService mRegisterService = ServiceCreator.create(RegisterService.class, ServiceCreator.BASE_URL);
    private ChangePasswordService mChangePasswordService = ServiceCreator.create(ChangePasswordService.class, ServiceCreator.BASE_URL);
    private PayService mPayService = ServiceCreator.create(PayService.class, ServiceCreator.BASE_URL);
    private UserService mUserService = ServiceCreator.create(UserService.class, ServiceCreator.BASE_URL);
    private WithdrawService mWithdrawService = ServiceCreator.create(WithdrawService.class, ServiceCreator.BASE_URL);

    public Observable<User> verifyPassword(String mobile, String password) {
        return mLoginService.verifyPassword(mobile, password);
    }

    /**
     * Builds the request map with keys mobile and regcodes; calling it with phone "p" and code "c"
     * sends {mobile=p, regcodes=c}.
     */
    public Observable<Sign> getMobileCode(String phone, String regcode) {
        Map<String, Object> authInfo = new HashMap<>();
        authInfo.put("mobile", phone);
        authInfo.put("regcodes", regcode);
        return mGeneralService.getMobileCode(authInfo);
    }

    /**
     * Same as the two-argument overload but also puts loginType under the key logintype, boxed as
     * an Integer.
     */
    public Observable<Sign> getMobileCode(String phone, String regcode, int loginType) {
        Map<String, Object> authInfo = new HashMap<>();
        authInfo.put("mobile", phone);
        authInfo.put("regcodes", regcode);
        authInfo.put("logintype", loginType);
        return mGeneralService.getMobileCode(authInfo);
    }

    /**
     * The service method takes the code first and the phone second, so this call reverses the
     * order of this method's parameters.
     */
    public Observable<Sign> checkCode(String phone, String regcode) {
        return mGeneralService.checkCode(regcode, phone);
    }

    public Observable<User> loginByMobileCode(String phone, String regcode) {
        return mLoginService.loginByMobileCode(phone, regcode);
    }

    /**
     * The map is forwarded as-is, so its keys must already match what RegisterService expects;
     * this class adds none.
     */
    public Observable<Sign> register(Map<String, Object> authInfo) {
        return mRegisterService.register(authInfo);
    }

    public Observable<List<Product>> getProductList(int type) {
        return mPayService.getProductList(type);
    }

    public Observable<Sign> changePassword(Map<String, Object> authInfo) {
        return mChangePasswordService.changePassword(authInfo);
    }

    public Observable<PayInfo> getPayInfo(Map<String, Object> authInfo) {
        return mPayService.getPayInfo(authInfo);
    }

    public Observable<Sign> updateCapacity(Map<String, Object> authInfo) {
        return mUserService.updateCapacity(authInfo);
    }

    public Observable<UserVipInfo> getCountsAndDays(String mobile) {
        return mUserService.getCountsAndDays(mobile);
    }

    public Observable<InviteCode> getInviteCodeByMobile(String mobile) {
        return mUserService.getInviteCodeByMobile(mobile);
    }

    public Observable<AcKey> getAcKeyByMobile(String mobile) {
        return mUserService.getAcKeyByMobile(mobile);
    }

    public Observable<AcKey> getAcKeyById(String id) {
        return mUserService.getAcKeyById(id);
    }

    public Observable<Sign> activePayInfo(Map<String, Object> authInfo) {
        return mPayService.activePayInfo(authInfo);
    }

    /**
     * Delegates to UserService.getUserInfo; the name differs but the call is a straight
     * pass-through.
     */
    public Observable<User> getUserInfoByMobile(String mobile) {
        return mUserService.getUserInfo(mobile);
    }

    public Observable<DueMoney> getDueMoney(String mobile) {
        return mWithdrawService.getDueMoney(mobile);
    }

    /**
     * Calls WithdrawService.addBanksInfo; the service method name differs from this one.
     */
    public Observable<Sign> saveBankInfo(Map<String, Object> authInfo) {
        return mWithdrawService.addBanksInfo(authInfo);
    }

    public Observable<BankInfo> getBankInfo(String mobile) {
        // Always passes 1 as the second argument, so callers cannot choose it.
        return mWithdrawService.getBankInfo(mobile, 1);
    }

    public Observable<Sign> addWithdrawInfo(Map<String, Object> authInfo) {
        return mWithdrawService.addWithdrawInfo(authInfo);
    }

    /**
     * The record query parameters arrive as a map and are forwarded unchanged.
     */
    public Observable<List<WithdrawRecord>> getWithdrawRecord(Map<String, Object> authInfo) {
        return mWithdrawService.getWithdrawRecord(authInfo);
    }

    /**
     * Sends the mobile together with the WeChat openId, nickname and head image URL, in that
     * order, in one call.
     */
    public Observable<Sign> updateOpenId(String mobile, String openId, String nickname, String headImgUrl) {
        return mUserService.updateOpenId(mobile, openId, nickname, headImgUrl);
    }

    /**
     * Returns the one shared instance; the first call triggers InitRemote's class initialization,
     * which builds the instance and all seven services.
     */
    public static MoYingRemote getInstance() {
        return InitRemote.moYingRemote;
    }

    private static class InitRemote {
        public static MoYingRemote moYingRemote = new MoYingRemote();
    }
}
