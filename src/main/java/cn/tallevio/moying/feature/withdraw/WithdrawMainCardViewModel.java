/*
 * Holds the LiveData that the bank-card withdrawal layout binds to, and fills it from
 * WithdrawRepository as soon as it is constructed. The available amount starts at "0.00" so the
 * fragment's numeric checks have a value before the request returns. The entered amount starts
 * null and is written only by the layout or the fragment.
 */
package cn.tallevio.moying.feature.withdraw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.WithdrawRepository;
import cn.tallevio.moying.data.model.ServerResponse.BankInfo;

import org.apache.commons.lang3.StringUtils;

public class WithdrawMainCardViewModel extends ViewModel {

    /**
     * Set only from a reply with a non-empty bank name, so null here stands for no card details to
     * show or submit.
     */
    public MutableLiveData<BankInfo> mBankInfo = new MutableLiveData<>();
    public MutableLiveData<String> mDueMoney = new MutableLiveData<>();
    public MutableLiveData<String> mWithdrawMoney = new MutableLiveData<>();

    private WithdrawRepository mWithdrawRepository = WithdrawRepository.getInstance();


    public WithdrawMainCardViewModel() {
        super();
        initData();
    }

    private void initData() {
        // Set before the request so the field is never null while the reply is pending.
        mDueMoney.setValue("0.00");
        loadBankInfo();
        loadDueMoney();
    }

    private void loadDueMoney() {
        mWithdrawRepository.getCurrentUserDueMoney(new Resource<String>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(String dueMoney) {
                if (dueMoney != null) {
                    // A null reply keeps the "0.00" default or the last value received.
                    mDueMoney.setValue(dueMoney);
                }
            }

            @Override
            public void error() {

            }
        });
    }

    private void loadBankInfo() {
        mWithdrawRepository.getCurrentUserBankInfo(new Resource<BankInfo>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(BankInfo bankInfo) {

                // A reply whose bank name is null or empty is dropped and mBankInfo keeps its
                // previous value, which fails the fragment's first check.
                if (StringUtils.isEmpty(bankInfo.getBank_name())) {
                    return;
                }

                mBankInfo.setValue(bankInfo);
            }

            @Override
            public void error() {

            }
        });
    }

}
