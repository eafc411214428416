/*
 * Shows the bank-card withdrawal screen, binding its layout to a WithdrawMainCardViewModel that
 * holds the bank info, the available amount and the typed amount. Each onResume calls loadData,
 * which swaps in a fresh view model so both remote loads run again and the layout rebinds. Confirm
 * runs sureWithdraw: it checks the bank fields and the amount locally, submits through the shared
 * WithdrawRepository, maps the returned sign code to a toast and reloads on success. onClick
 * relies on loadData having run, since mViewModel starts null.
 */
package cn.tallevio.moying.feature.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.constant.ResponseConst;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.WithdrawRepository;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.databinding.WithdrawFragmentMainBinding;
import cn.tallevio.moying.helper.Presenter;

import com.vondear.rxtool.view.RxToast;

import org.apache.commons.lang3.StringUtils;

public class WithdrawMainCardFragment extends BaseFragment implements Presenter {

    /**
     * Null until the first onResume; every later onResume replaces it, so an amount typed before
     * leaving the screen is dropped.
     */
    private WithdrawMainCardViewModel mViewModel;
    private View mView;
    private WithdrawFragmentMainBinding mBinding;

    private WithdrawRepository mWithdrawRepository = WithdrawRepository.getInstance();


    public static WithdrawMainCardFragment newInstance() {
        return new WithdrawMainCardFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.withdraw_fragment_main, container, false);
        mBinding = DataBindingUtil.bind(mView);

        mBinding.setPresenter(this);
        // With a lifecycle owner the layout observes the view model's LiveData, so values that
        // arrive later from the repository show up without a manual refresh.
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
            case R.id.rl_withdraw_fragment_card:
                // Passes the current bank info, which is still null when none was loaded or the
                // reply had an empty bank name.
                WithdrawAddCardActivity.actionStart(
                        getContext(),
                        mViewModel.mBankInfo.getValue()
                );
                break;
            case R.id.tv_withdraw_main_card_all:
                // Copies the available amount string as it is, e.g. "0.00" if the remote value has
                // not arrived yet.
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
     * [确认提现]
     */

    private void sureWithdraw() {

        // 检查银行卡信息是否完善
        if (mViewModel.mBankInfo.getValue() == null
                || mViewModel.mBankInfo.getValue().getBank_name() == null
                || mViewModel.mBankInfo.getValue().getBank_account() == null
                || mViewModel.mBankInfo.getValue().getTruename() == null
                || mViewModel.mBankInfo.getValue().getBank_mobile() == null) {
            RxToast.info("请完善银行卡信息");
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
            // throw; a lone "." or "abc" stops at this step.
            Float.valueOf(mViewModel.mWithdrawMoney.getValue());
        } catch (NumberFormatException e) {
            RxToast.info("请输入正确的提现金额");
            return;
        }

        // 检查是否大于可提现金额
        if (Float.valueOf(mViewModel.mDueMoney.getValue())
                < Float.valueOf(mViewModel.mWithdrawMoney.getValue())) {
            // Reached when the request exceeds the balance, e.g. due "25.50" and input "30"; equal
            // amounts pass because the comparison is strict.
            RxToast.info("提现金额不能大于可提现赏金");
            return;
        }

        // 检查赏金是否达到提现门槛
        if (Float.valueOf(mViewModel.mDueMoney.getValue()) < 10) {
            // Reached when the balance itself is under 10, whatever is requested: with due "8.00"
            // even a request of "1" is refused.
            RxToast.info("赏金必须大于 10 才能提现");
            return;
        }

        // 检查提现金额是否大于 0
        if (Float.valueOf(mViewModel.mWithdrawMoney.getValue()) <= 0) {
            // Reached for inputs like "0" or "-1", which pass the balance comparison above.
            RxToast.info("提现金额必须大于 0");
            return;
        }

        // Sends the bank record id, the raw amount string and 0 as the third argument, where the
        // WeChat screen passes null and 2.
        mWithdrawRepository.addWithdrawInfo(
                mViewModel.mBankInfo.getValue().getId(),
                mViewModel.mWithdrawMoney.getValue(),
                0,
                new Resource<Sign>() {
                    @Override
                    public void loading() {

                    }

                    @Override
                    public void success(Sign response) {

                        // The sign must be an integer string; a code matching none of the four
                        // constants below ends with no toast at all.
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
                            // Reloading builds a new view model, which fetches the reduced balance
                            // and clears the typed amount.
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
        // A plain new instance rather than one from ViewModelProvider, so nothing survives a
        // resume or configuration change and both repository requests run again.
        mViewModel = new WithdrawMainCardViewModel();
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, e.g. after WithdrawAddCardActivity closes, so newly
        // saved bank details are fetched.
        loadData();
    }
}
