/*
 * Shows the WeChat withdrawal screen, following the bank-card fragment but adding a WeChat binding
 * step. Tapping the WeChat row sends a WeChat auth request through the app-wide API object, and
 * whether the account is bound is read again through the view model rebuilt in onResume. Confirm
 * checks binding and amount, then submits through WithdrawRepository with no card id and handles
 * the sign code as the card screen does. loadData also installs MoneyValueFilter on the amount
 * field each time it runs.
 */
package cn.tallevio.moying.feature.withdraw;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.constant.ResponseConst;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.WithdrawRepository;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.databinding.WithdrawFragmentMainWxBinding;
import cn.tallevio.moying.helper.MoneyValueFilter;
import cn.tallevio.moying.helper.Presenter;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxtool.view.RxToast;

import org.apache.commons.lang3.StringUtils;

public class WithdrawMainWxFragment extends BaseFragment implements Presenter {

    private WithdrawFragmentMainWxBinding mBinding;
    private View mView;
    /**
     * Null until the first onResume and replaced on each later one, which also clears the typed
     * amount.
     */
    private WithdrawMainWxViewModel mViewModel;

    private WithdrawRepository mWithdrawRepository = WithdrawRepository.getInstance();


    public static WithdrawMainWxFragment newInstance() {
        return new WithdrawMainWxFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.withdraw_fragment_main_wx, container, false);
        mBinding = DataBindingUtil.bind(mView);

        mBinding.setPresenter(this);
        mBinding.setLifecycleOwner(this);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_withdraw_fragment_wx:
                // 微信登录
                wxLogin();
                break;
            // Uses the same view ids as the card screen, so this layout must declare them for
            // these branches to match.
            case R.id.tv_withdraw_main_card_all:
                mViewModel.mWithdrawMoney.setValue(
                        mViewModel.mDueMoney.getValue()
                );
                break;
            case R.id.tv_withdraw_main_card_sure:
                sureWithdraw();
                break;
        }
    }

    /**
     * [微信登录]
     */
    private void wxLogin() {
        // Stops with a toast when the WeChat client is not installed, because the request goes
        // through that client.
        if (! App.mWxApi.isWXAppInstalled()) {
            RxToast.info("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the user's profile; the state string is returned with the
        // response so it can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        App.mWxApi.sendReq(req);
    }

    /**
     * [确认提现]
     */

    private void sureWithdraw() {

        // 检查用户是否绑定微信
        if (! mViewModel.mWxIsBinded.getValue()) {
            // Reached while mWxIsBinded is false, which is also its value before the user request
            // returns.
            RxToast.info("请先绑定微信");
            return;
        }

        // 检查提现金额
        if (StringUtils.isEmpty(mViewModel.mWithdrawMoney.getValue())) {
            RxToast.info("请输入要提现的金额");
            return;
        }

        // 检查提现金额是否为数字，例如单独的 "." 不是
        try {
            // Parsing once here means the later Float.valueOf calls on the typed amount cannot
            // throw.
            Float.valueOf(mViewModel.mWithdrawMoney.getValue());
        } catch (NumberFormatException e) {
            RxToast.info("请输入正确的提现金额");
            return;
        }

        // 检查是否大于可提现金额
        if (Float.valueOf(mViewModel.mDueMoney.getValue())
                < Float.valueOf(mViewModel.mWithdrawMoney.getValue())) {
            RxToast.info("提现金额不能大于可提现赏金");
            return;
        }

        // 检查是否低于最低提现金额
        if (Float.valueOf(mViewModel.mWithdrawMoney.getValue()) < 0.3) {
            // The minimum applies to the requested amount, unlike the card screen's balance
            // threshold of 10; "0.29" is refused and "0.3" passes, and zero or negative amounts
            // also stop here.
            RxToast.info("提现金额必须大于或等于 0.3 元");
            return;
        }


        // Passes null for the card id and 2 as the third argument, the card screen passing an id
        // and 0.
        mWithdrawRepository.addWithdrawInfo(
                null,
                mViewModel.mWithdrawMoney.getValue(),
                2,
                new Resource<Sign>() {
                    @Override
                    public void loading() {

                    }

                    @Override
                    public void success(Sign response) {

                        // The sign must be an integer string; an unmatched code ends without a
                        // toast.
                        int code = Integer.valueOf(response.getSign());

                        if (code == ResponseConst.WithdrawCodeSign.SIGN_ERROR.getCode()) {
                            RxToast.info(ResponseConst.WithdrawCodeSign.SIGN_ERROR.getDesc());
                            return;
                        }

                        if (code == ResponseConst.WithdrawCodeSign.SIGN_NOT_ENOUGH.getCode()) {
                            RxToast.info(ResponseConst.WithdrawCodeSign.SIGN_NOT_ENOUGH.getDesc());
                            return;
                        }

                        if (code == ResponseConst.WithdrawCodeSign.SIGN_DEALING.getCode()) {
                            RxToast.info(ResponseConst.WithdrawCodeSign.SIGN_DEALING.getDesc());
                            return;
                        }

                        if (code == ResponseConst.WithdrawCodeSign.SIGN_SUCCESS.getCode()) {
                            RxToast.success(ResponseConst.WithdrawCodeSign.SIGN_SUCCESS.getDesc());
                            // Rebuilds the view model so the reduced balance is fetched and the
                            // input is cleared.
                            loadData();
                            return;
                        }

                    }

                    @Override
                    public void error() {

                    }
                }
        );

    }

    @Override
    public void loadData() {
        super.loadData();

        // 限制输入框只能输入金额
        mBinding.etWithdrawWxMoney.setFilters(
                new InputFilter[]{
                        new MoneyValueFilter()
                }
        );

        // The filter is installed again on every resume, replacing any filters already set on the
        // field.
        mViewModel = new WithdrawMainWxViewModel();
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reading on resume lets a binding completed in the WeChat app show up once the user
        // returns.
        loadData();
    }
}
