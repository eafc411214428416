/*
 * Hosts the SMS-code login screen: it inflates the data-bound layout and creates a
 * LoginByVerificationViewModel, which attaches itself to the binding. The view model is
 * constructed directly rather than through a ViewModelProvider, so the framework never clears it.
 * onDestroy therefore calls onCleared by hand to stop any running countdown.
 */
package cn.tallevio.moying.feature.login;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.databinding.UserActivityLoginByVerificationBinding;

/**
 * 验证码登录界面
 *
 */
public class LoginByVerificationActivity extends BaseActivity {
	private UserActivityLoginByVerificationBinding mLoginByVerificationActivityBinding;
	private LoginByVerificationViewModel mLoginByVerificationViewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLoginByVerificationActivityBinding = DataBindingUtil.setContentView(this,
				R.layout.user_activity_login_by_verification);
		mLoginByVerificationViewModel = new LoginByVerificationViewModel(this, mLoginByVerificationActivityBinding);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mLoginByVerificationViewModel.onCleared();
	}
}
