/*
 * Holds the LiveData for the WeChat withdrawal layout and fills it from UserRepository and
 * WithdrawRepository on construction. mWxIsBinded starts false and becomes true only when the user
 * reply carries a nickname that is neither empty nor the text "null"; the fragment allows
 * withdrawal only then. mDueMoney starts at "0.00" so the fragment's numeric checks have a value
 * before its request returns.
 */
package cn.tallevio.moying.feature.withdraw;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.WithdrawRepository;
import cn.tallevio.moying.data.model.User;

import org.apache.commons.lang3.StringUtils;

public class WithdrawMainWxViewModel extends ViewModel {

    public MutableLiveData<User> mUser = new MutableLiveData<>();
    public MutableLiveData<String> mDueMoney = new MutableLiveData<>();
    public MutableLiveData<String> mWithdrawMoney = new MutableLiveData<>();
    /**
     * Given a value in initData, so the fragment can unbox it without a null check.
     */
    public MutableLiveData<Boolean> mWxIsBinded = new MutableLiveData<>();

    private WithdrawRepository mWithdrawRepository = WithdrawRepository.getInstance();
    private UserRepository mUserRepository = UserRepository.getInstance();


    public WithdrawMainWxViewModel() {
        super();
        initData();
    }

    private void initData() {
        mDueMoney.setValue("0.00");
        mWxIsBinded.setValue(false);

        loadUserInfo();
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
                    mDueMoney.setValue(dueMoney);
                }
            }

            @Override
            public void error() {

            }
        });
    }

    private void loadUserInfo() {
        mUserRepository.getCurrentUserInfo(new Resource<User>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(User user) {

                // A null user changes nothing, leaving the flag at false or its last value.
                if (user != null) {
                    // A nickname stored as the text "null" counts as unbound, just like a null or
                    // empty one.
                    if (! StringUtils.isEmpty(user.getNickname())
                            && ! user.getNickname().equals("null")) {
                        mWxIsBinded.setValue(true);
                        // mUser is set only on the bound path and otherwise stays null.
                        mUser.setValue(user);
                    } else {
                        mWxIsBinded.setValue(false);
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }
}
