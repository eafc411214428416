/*
 * Holds one LiveData string and fills it once, at construction, with the user's available amount
 * from WithdrawRepository. Unlike the two screen view models it sets no default, so the value
 * stays null until the request succeeds.
 */
package cn.tallevio.moying.feature.withdraw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.WithdrawRepository;

public class WithdrawViewModel extends ViewModel {

    /**
     * Despite its name, this holds the fetched available amount, not an amount the user entered.
     */
    public MutableLiveData<String> mWithdrawMoney = new MutableLiveData<>();

    private WithdrawRepository mWithdrawRepository = WithdrawRepository.getInstance();


    public WithdrawViewModel() {
        super();
        initData();
    }

    private void initData() {
        mWithdrawRepository.getCurrentUserDueMoney(
                new Resource<String>() {
                    @Override
                    public void loading() {

                    }

                    @Override
                    public void success(String dueMoney) {
                        // Stored without a null check, so a null reply sets the value to null.
                        mWithdrawMoney.setValue(dueMoney);
                    }

                    @Override
                    public void error() {

                    }
                });
    }
}
