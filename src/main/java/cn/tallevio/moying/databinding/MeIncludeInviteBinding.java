/*
 * Holds the views and bindable variables of the me_include_invite layout, plus static helpers that
 * create a binding for it. The inflate overloads build a fresh view tree from
 * R.layout.me_include_invite, while bind attaches to a view that is already inflated. Subclasses
 * implement the four setters; the getters only return the protected fields those setters fill.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

public abstract class MeIncludeInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final ImageView ivInviteDecor;

  @NonNull
  public final RelativeLayout rlInviteNow;

  @NonNull
  public final TextView tvInviteDuplicate;

  @NonNull
  public final TextView tvInviteWithdraw;

  @Bindable
  protected String mInviteCode;

  @Bindable
  protected String mChild;

  @Bindable
  protected String mMoney;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The five views are stored as given, so
   * callers must pass them in parameter order.
   */
  protected MeIncludeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteCode, ImageView ivInviteDecor, RelativeLayout rlInviteNow,
      TextView tvInviteDuplicate, TextView tvInviteWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteCode = inviteCode;
    this.ivInviteDecor = ivInviteDecor;
    this.rlInviteNow = rlInviteNow;
    this.tvInviteDuplicate = tvInviteDuplicate;
    this.tvInviteWithdraw = tvInviteWithdraw;
  }

  public abstract void setInviteCode(@Nullable String inviteCode);

  @Nullable
  public String getInviteCode() {
    return mInviteCode;
  }

  public abstract void setChild(@Nullable String child);

  @Nullable
  public String getChild() {
    return mChild;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MeIncludeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads use DataBindingUtil's default component. With attachToRoot false
    // the new tree takes layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeIncludeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeIncludeInviteBinding>inflateInternal(inflater, R.layout.me_include_invite, root, attachToRoot, component);
  }

  @NonNull
  public static MeIncludeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeIncludeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has no container to build layout params from, so the layout's
    // root attributes are not turned into params.
    return ViewDataBinding.<MeIncludeInviteBinding>inflateInternal(inflater, R.layout.me_include_invite, null, false, component);
  }

  public static MeIncludeInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeIncludeInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from me_include_invite, whose layout id selects the
    // binding class that ViewDataBinding.bind returns.
    return (MeIncludeInviteBinding)bind(component, view, R.layout.me_include_invite);
  }
}
