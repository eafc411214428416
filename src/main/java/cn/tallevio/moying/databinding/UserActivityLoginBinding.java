/*
 * Declares the binding type for the login layout. It exposes three views from that layout and a
 * login view model variable, while a concrete subclass supplies setLoginViewModel and the view
 * updates. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those hand R.layout.user_activity_login to
 * ViewDataBinding.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.login.LoginViewModel;

public abstract class UserActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final TextView loginTvForgetPassword;

  @NonNull
  public final TextView loginTvRegister;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginBtnLogin, TextView loginTvForgetPassword, TextView loginTvRegister) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtnLogin = loginBtnLogin;
    this.loginTvForgetPassword = loginTvForgetPassword;
    this.loginTvRegister = loginTvRegister;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, null, false, component);
  }

  public static UserActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from user_activity_login and casts the base result to this
    // type.
    return (UserActivityLoginBinding)bind(component, view, R.layout.user_activity_login);
  }
}
