/*
 * Shows the change-password screen. It inflates the data-bound layout and passes the binding to a
 * ChangePasswordViewModel, which binds itself to the layout and handles the clicks. The view model
 * is created with new, so the activity calls onCleared itself in onDestroy to stop a running SMS
 * countdown.
 */
package cn.tallevio.moying.feature.change_password;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.databinding.UserActivityChangePasswordBinding;

public class ChangePasswordActivity extends BaseActivity {

    private UserActivityChangePasswordBinding mUserActivityChangePasswordBinding;
    private ChangePasswordViewModel mChangePasswordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserActivityChangePasswordBinding = DataBindingUtil.setContentView(this, R.layout.user_activity_change_password);
        mChangePasswordViewModel = new ChangePasswordViewModel(this, mUserActivityChangePasswordBinding);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mChangePasswordViewModel.onCleared();
    }
}
