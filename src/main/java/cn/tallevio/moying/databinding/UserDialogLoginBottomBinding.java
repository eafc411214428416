/*
 * Declares the typed handle for the user_dialog_login_bottom layout: two public TextViews set once
 * in the constructor and no bound variables. Its inflate and bind factories all reach
 * ViewDataBinding's inflateInternal or bind with that layout id, and the concrete subclass does
 * the view lookup.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;

/**
 * The bottom sheet of other login ways. LoginViewModel inflates it with View.inflate and finds the
 * two texts by id; no variable is bound.
 */
public abstract class UserDialogLoginBottomBinding extends ViewDataBinding {
  /**
   * Slot 2 in the bindings array, located by its id tv_cancel.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Slot 1, located by its id tv_dialog_login_by_verification.
   */
  @NonNull
  public final TextView tvDialogLoginByVerification;

  /**
   * _localFieldCount is 0 here, since nothing in the layout is observed.
   */
  protected UserDialogLoginBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDialogLoginByVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDialogLoginByVerification = tvDialogLoginByVerification;
  }

  @NonNull
  public static UserDialogLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDialogLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDialogLoginBottomBinding>inflateInternal(inflater, R.layout.user_dialog_login_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDialogLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<UserDialogLoginBottomBinding>inflateInternal(inflater, R.layout.user_dialog_login_bottom, null, false, component);
  }

  public static UserDialogLoginBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogLoginBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, otherwise the cast to UserDialogLoginBottomBinding
    // fails.
    return (UserDialogLoginBottomBinding)bind(component, view, R.layout.user_dialog_login_bottom);
  }
}
