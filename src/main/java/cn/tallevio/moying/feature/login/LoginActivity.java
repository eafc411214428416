/*
 * Hosts the password login screen. It sets the data-bound layout and hands the binding to a
 * LoginViewModel, which attaches itself and handles the clicks. It then registers the Pgyer update
 * manager to check for new builds.
 */
package cn.tallevio.moying.feature.login;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.databinding.UserActivityLoginBinding;

import com.pgyersdk.update.PgyUpdateManager;

/**
 * 登陆界面
 *
 */
public class LoginActivity extends BaseActivity {
	private UserActivityLoginBinding mLoginActivityBinding;
	private LoginViewModel mLoginViewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLoginActivityBinding = DataBindingUtil.setContentView(this,
				R.layout.user_activity_login);
		mLoginViewModel = new LoginViewModel(this, mLoginActivityBinding);
		checkUpgrade();
	}

	/**
	 * Uses the builder with its defaults; nothing here configures the check or listens for its
	 * result.
	 */
	private void checkUpgrade() {
		new PgyUpdateManager.Builder()
				.register();
	}
}
