/*
 * Holds the me tab's data as LiveData: the locally stored current user and the withdrawable
 * amount. Construction loads the stored user synchronously and sets the amount to "0.00". It then
 * asks the withdraw repository for the real figure, replacing the placeholder only when a non-null
 * value arrives.
 */
package cn.tallevio.moying.feature.home.me;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.WithdrawRepository;
import cn.tallevio.moying.data.model.User;

public class MeViewModel extends ViewModel {
	private UserRepository mUserRepository = UserRepository.getInstance();
	public MutableLiveData<User> user = new MutableLiveData<>();
	public MutableLiveData<String> withdrawMoney = new MutableLiveData<>();
	private WithdrawRepository mWithdrawRepository = WithdrawRepository.getInstance();

	public MeViewModel() {
		init();
	}

	private void init() {
		User currentUser = mUserRepository.getCurrentUser();
		// With no stored user, the user LiveData stays unset instead of holding null.
		if (currentUser != null) {
			this.user.setValue(currentUser);
		}
		this.withdrawMoney.setValue("0.00");
		setWithdrawCounts();
	}


	private void setWithdrawCounts() {
		mWithdrawRepository.getCurrentUserDueMoney(new Resource<String>() {
			@Override
			public void success(String data) {
				if (data != null) {
					withdrawMoney.setValue(data);
				}
			}

			@Override
			public void error() {

			}

			@Override
			public void loading() {

			}
		});
	}

}
