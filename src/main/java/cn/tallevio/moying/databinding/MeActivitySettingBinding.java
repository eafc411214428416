/*
 * Abstract binding for the settings layout. It holds nine view references and two bindable
 * variables, a boxed Boolean delete flag and a presenter, and leaves the setters to a subclass.
 * The getters return the last value stored, which is null until set. The static inflate and bind
 * overloads resolve to ViewDataBinding with R.layout.me_activity_setting, falling back to
 * DataBindingUtil's default component when none is given.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

public abstract class MeActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbMeSettingDelete;

  @NonNull
  public final ImageView ivMeSettingBack;

  @NonNull
  public final TextView meSettingBasic;

  @NonNull
  public final TextView meSettingEncrypt;

  @NonNull
  public final TextView meSettingSecure;

  @NonNull
  public final LinearLayout meSettingTitle;

  @NonNull
  public final TextView tvMeSettingChangeEncryptPass;

  @NonNull
  public final TextView tvMeSettingChangePassword;

  @NonNull
  public final TextView tvMeSettingChangeWelcomePass;

  /**
   * Being a boxed Boolean, null here means not yet set and is distinct from false.
   */
  @Bindable
  protected Boolean mDelete;

  @Bindable
  protected Presenter mPresenter;

  protected MeActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbMeSettingDelete, ImageView ivMeSettingBack, TextView meSettingBasic,
      TextView meSettingEncrypt, TextView meSettingSecure, LinearLayout meSettingTitle,
      TextView tvMeSettingChangeEncryptPass, TextView tvMeSettingChangePassword,
      TextView tvMeSettingChangeWelcomePass) {
    // The local field count is passed straight to the base class; none of these views is an
    // include, so no contained binding is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMeSettingDelete = cbMeSettingDelete;
    this.ivMeSettingBack = ivMeSettingBack;
    this.meSettingBasic = meSettingBasic;
    this.meSettingEncrypt = meSettingEncrypt;
    this.meSettingSecure = meSettingSecure;
    this.meSettingTitle = meSettingTitle;
    this.tvMeSettingChangeEncryptPass = tvMeSettingChangeEncryptPass;
    this.tvMeSettingChangePassword = tvMeSettingChangePassword;
    this.tvMeSettingChangeWelcomePass = tvMeSettingChangeWelcomePass;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind; a null argument is allowed
   * by the annotation.
   */
  public abstract void setDelete(@Nullable Boolean delete);

  @Nullable
  public Boolean getDelete() {
    return mDelete;
  }

  /**
   * Implementations store the presenter and schedule a rebind, as in the other binding classes
   * shown.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater; with attachToRoot true the settings layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, and the type
    // argument fixes the return type.
    return ViewDataBinding.<MeActivitySettingBinding>inflateInternal(inflater, R.layout.me_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout params.
    return ViewDataBinding.<MeActivitySettingBinding>inflateInternal(inflater, R.layout.me_activity_setting, null, false, component);
  }

  public static MeActivitySettingBinding bind(@NonNull View view) {
    // The view must already be inflated from me_activity_setting for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library returns for this view and layout id is cast to this type.
    return (MeActivitySettingBinding)bind(component, view, R.layout.me_activity_setting);
  }
}
