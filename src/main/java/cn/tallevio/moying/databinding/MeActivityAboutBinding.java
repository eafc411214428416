/*
 * Abstract binding for the me_activity_about layout that exposes six views as public final fields
 * and one bindable presenter variable. A concrete subclass passes the views to the protected
 * constructor, which stores each one once. Every inflate overload ends in inflateInternal with
 * R.layout.me_activity_about, and the overloads without a component use DataBindingUtil's default.
 * bind wraps a view that already exists.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

public abstract class MeActivityAboutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Presenter mPresenter;
  
  // views
  @NonNull
  public final ImageView ivMeAboutBack;
  @NonNull
  public final LinearLayout llAboutContact;
  @NonNull
  public final LinearLayout llAboutTaobao;
  @NonNull
  public final LinearLayout llAboutUpgrade;
  @NonNull
  public final LinearLayout llInviteShare;
  @NonNull
  public final TextView tvAboutCompany;

  /**
   * Views arrive in this fixed order, so the subclass must cast each one from the matching slot of
   * its bindings array.
   */
  protected MeActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMeAboutBack, LinearLayout llAboutContact, LinearLayout llAboutTaobao,
      LinearLayout llAboutUpgrade, LinearLayout llInviteShare, TextView tvAboutCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeAboutBack = ivMeAboutBack;
    this.llAboutContact = llAboutContact;
    this.llAboutTaobao = llAboutTaobao;
    this.llAboutUpgrade = llAboutUpgrade;
    this.llInviteShare = llInviteShare;
    this.tvAboutCompany = tvAboutCompany;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MeActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MeActivityAboutBinding>inflateInternal(inflater, R.layout.me_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<MeActivityAboutBinding>inflateInternal(inflater, R.layout.me_activity_about, null, false, component);
  }

  public static MeActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from me_activity_about.
    return (MeActivityAboutBinding)ViewDataBinding.bind(component, view, R.layout.me_activity_about);
  }
}
