/*
 * Shows the registration-by-SMS-code screen. onCreate inflates the data-bound layout and hands the
 * binding to a RegisterByVerificationViewModel, which attaches itself to the layout. It also wires
 * the user-agreement text to a dialog. onDestroy forwards to the view model so its countdown
 * subscription ends with the activity.
 */
package cn.tallevio.moying.feature.register;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.databinding.UserActivityRegisterByVerificationBinding;

import com.vondear.rxui.view.dialog.RxDialogSure;

public class RegisterByVerificationActivity extends BaseActivity {

  private UserActivityRegisterByVerificationBinding mRegisterByVerificationActivityBinding;
  private RegisterByVerificationViewModel mRegisterByVerificationViewModel;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding has to exist before the view model is built, because the view model's
    // constructor calls setViewModel on it straight away.
    mRegisterByVerificationActivityBinding = DataBindingUtil.setContentView(
      this,
      R.layout.user_activity_register_by_verification
    );
    mRegisterByVerificationViewModel = new RegisterByVerificationViewModel(this,
      mRegisterByVerificationActivityBinding);
    //用户协议
    mRegisterByVerificationActivityBinding.tvUserSchema.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A new dialog is built on every tap. With setCancelable(false), back presses and outside
        // touches do nothing, so the sure button's dismiss is what closes it.
        RxDialogSure rxDialogSure = new RxDialogSure(RegisterByVerificationActivity.this);
        rxDialogSure.setTitle("用户协议");
        rxDialogSure.setContent(getString(R.string.user_schema));
        rxDialogSure.getContentView().setGravity(Gravity.LEFT);
        rxDialogSure.setCancelable(false);
        rxDialogSure.setSureListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            rxDialogSure.dismiss();
          }
        });
        rxDialogSure.show();
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The view model is created with new rather than through a ViewModelProvider, so the framework
    // never calls onCleared on it; this manual call is what stops a running countdown.
    mRegisterByVerificationViewModel.onCleared();
  }
}
