/*
 * Handles the current user's withdrawable balance, payout account and withdrawal records through
 * MoYingRemote. Every method takes the mobile straight from UserSp instead of loading a User, so
 * none of them needs a database row. Each builds its request, runs it on the io scheduler and
 * reports on the Android main thread through a Resource callback, toasting the error message first
 * on failure. addWithdrawInfo and getCurrentUserAllWithdrawRecord write and read records for the
 * same mobile.
 */
package cn.tallevio.moying.data;

import cn.tallevio.moying.data.local.sp.UserSp;
import cn.tallevio.moying.data.model.ServerResponse.BankInfo;
import cn.tallevio.moying.data.model.ServerResponse.DueMoney;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.ServerResponse.WithdrawRecord;
import cn.tallevio.moying.data.remote.MoYingRemote;

import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class WithdrawRepository {

    private MoYingRemote mMoYingRemote;

    /**
     * Same holder pattern as the other repositories: a single instance is built when getInstance
     * is first called.
     */
    private static class InitRepository {
        public static WithdrawRepository withdrawRepository = new WithdrawRepository();
    }

    public static WithdrawRepository getInstance() {
        return InitRepository.withdrawRepository;
    }

    public WithdrawRepository() {
        mMoYingRemote = MoYingRemote.getInstance();
    }

    /**
     * 获取当前用户可提现金额
     *
     * @param resource 回调
     */
    public void getCurrentUserDueMoney(Resource<String> resource) {
        // The stored mobile goes to the server as is; no empty check is done here, unlike
        // UserRepository.getCurrentUser.
        mMoYingRemote.getDueMoney(UserSp.getCurrentUserSp()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DueMoney>() {
                    // loading() is never called for this request, so a caller that shows progress
                    // gets no start signal from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DueMoney dueMoney) {
                        // Only the mymoneys string is passed on, which is why the callback is
                        // typed Resource<String> while the stream emits DueMoney.
                        resource.success(dueMoney.getMymoneys());
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        resource.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 存储当前用户收益账户信息
     *
     * @param resource 回调
     */
    public void saveCurrentUserBankInfo(Resource<Sign> resource, BankInfo bankInfo) {
        // resource comes first in this signature, unlike the other methods. The mobile is taken
        // from UserSp, not from bankInfo, and the four account fields are copied under the
        // server's snake_case keys.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", UserSp.getCurrentUserSp());
        params.put("truename", bankInfo.getTruename());
        params.put("bank_name", bankInfo.getBank_name());
        params.put("bank_account", bankInfo.getBank_account());
        params.put("bank_mobile", bankInfo.getBank_mobile());
        mMoYingRemote.saveBankInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        resource.success(sign);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        resource.error();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取当前用户收益账户信息
     *
     * @param resource 回调
     */
    public void getCurrentUserBankInfo(Resource<BankInfo> resource) {
        mMoYingRemote.getBankInfo(UserSp.getCurrentUserSp()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(BankInfo bankInfo) {
                        resource.success(bankInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        resource.error();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 新增提现记录
     *
     * @param pRecordId 记录id，可为空
     * @param money     提现金额
     * @param type      提现类型
     * @param resource  回调
     */
    public void addWithdrawInfo(String pRecordId, String money, int type, Resource<Sign> resource) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", UserSp.getCurrentUserSp());
        // bid is sent only when pRecordId is non-empty; for null or "" the request carries just
        // mobile, money, type and note.
        if (!StringUtils.isEmpty(pRecordId)) {
            params.put("bid", pRecordId);
        }
        // money is forwarded as the given string, with no parsing or range check here.
        params.put("money", money);
        params.put("type", type);
        // Every record gets the same fixed note text, whatever its type.
        params.put("note", "分销提成");
        mMoYingRemote.addWithdrawInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        resource.success(sign);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        resource.error();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取提现记录
     *
     * @param resource 回调
     */
    public void getCurrentUserAllWithdrawRecord(Resource<List<WithdrawRecord>> resource) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", UserSp.getCurrentUserSp());
        // type and counts are fixed at 2 and 0, so every call asks for the same kind of list for
        // the current mobile, and callers cannot vary them.
        params.put("type", 2);
        params.put("counts", 0);
        mMoYingRemote.getWithdrawRecord(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WithdrawRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        resource.loading();
                    }

                    @Override
                    public void onNext(List<WithdrawRecord> withdrawRecords) {
                        // The whole list is handed over in one call; if the server emits an empty
                        // list, that still goes to success().
                        resource.success(withdrawRecords);

                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        resource.error();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
