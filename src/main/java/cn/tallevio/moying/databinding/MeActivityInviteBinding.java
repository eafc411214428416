/*
 * Abstract binding for the invite layout. It exposes four view references, including the included
 * invite layout's own binding, and four bindable variables whose setters are left to the subclass.
 * The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.me_activity_invite; those without a component argument use DataBindingUtil's default
 * component.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

public abstract class MeActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final MeIncludeInviteBinding includeInviteShow;

  @NonNull
  public final ImageView ivMeInviteBack;

  @NonNull
  public final LinearLayout llInviteBottom;

  @NonNull
  public final ImageView meIncludeInviteRule;

  /**
   * The four bindable fields are written by the subclass setters and read back by the getters, and
   * they are null until first set.
   */
  @Bindable
  protected String mInviteCode;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected String mMoney;

  @Bindable
  protected String mChild;

  protected MeActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeIncludeInviteBinding includeInviteShow, ImageView ivMeInviteBack,
      LinearLayout llInviteBottom, ImageView meIncludeInviteRule) {
    super(_bindingComponent, _root, _localFieldCount);
    // setContainedBinding registers this binding as the include's container, so the include is
    // tied to this binding as its parent.
    this.includeInviteShow = includeInviteShow;
    setContainedBinding(this.includeInviteShow);
    this.ivMeInviteBack = ivMeInviteBack;
    this.llInviteBottom = llInviteBottom;
    this.meIncludeInviteRule = meIncludeInviteRule;
  }

  /**
   * Implementations store the value, raise its dirty bit and request a rebind.
   */
  public abstract void setInviteCode(@Nullable String inviteCode);

  @Nullable
  public String getInviteCode() {
    return mInviteCode;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setChild(@Nullable String child);

  @Nullable
  public String getChild() {
    return mChild;
  }

  @NonNull
  public static MeActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed to the inflater; with attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id passed here decides which binding
    // class is built.
    return ViewDataBinding.<MeActivityInviteBinding>inflateInternal(inflater, R.layout.me_activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a view that is not attached and has no parent
    // layout params.
    return ViewDataBinding.<MeActivityInviteBinding>inflateInternal(inflater, R.layout.me_activity_invite, null, false, component);
  }

  public static MeActivityInviteBinding bind(@NonNull View view) {
    // The view must already be inflated from me_activity_invite for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library returns for this view and layout id is cast to this type.
    return (MeActivityInviteBinding)bind(component, view, R.layout.me_activity_invite);
  }
}
