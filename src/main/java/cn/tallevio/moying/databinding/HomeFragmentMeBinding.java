/*
 * Gives typed access to the rows, buttons, progress bar and text views of the home_fragment_me
 * layout, along with six bindable variables: two Boolean flags, two strings, a MeViewModel and a
 * Presenter. Each variable has a getter here that returns the last stored value, null by default,
 * and an abstract setter left to the concrete class. As with the other bindings, every inflate and
 * bind factory ends in ViewDataBinding with this layout's id. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.home.me.MeViewModel;
import cn.tallevio.moying.helper.Presenter;

import com.vondear.rxui.view.roundprogressbar.RxRoundProgressBar;

public abstract class HomeFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeUpgradeRightAngle;

  @NonNull
  public final LinearLayout llMeToolEncryptChat;

  @NonNull
  public final LinearLayout llMeToolEncryptGame;

  @NonNull
  public final RxRoundProgressBar pbMe;

  @NonNull
  public final RelativeLayout rlMeAbout;

  @NonNull
  public final RelativeLayout rlMeInvite;

  @NonNull
  public final RelativeLayout rlMeProgress;

  @NonNull
  public final RelativeLayout rlMeSetting;

  @NonNull
  public final RelativeLayout rlMeUpgrade;

  @NonNull
  public final RelativeLayout rlMeWithdraw;

  @NonNull
  public final TextView tvMeLogout;

  @NonNull
  public final TextView tvMeMobile;

  /**
   * Boxed Boolean, so it can be null as well as true or false, and any code that unboxes it must
   * handle null.
   */
  @Bindable
  protected Boolean mIsVip;

  /**
   * Also a boxed Boolean that starts as null, separate from mIsVip; setting one does not change
   * the other.
   */
  @Bindable
  protected Boolean mIsDayVip;

  @Bindable
  protected String mVipInfo;

  @Bindable
  protected String mCapacity;

  @Bindable
  protected MeViewModel mViewModel;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Receives all twelve views already found in the inflated tree. Each is kept in a final field,
   * so they stay the same for the binding's life.
   */
  protected HomeFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMeUpgradeRightAngle, LinearLayout llMeToolEncryptChat,
      LinearLayout llMeToolEncryptGame, RxRoundProgressBar pbMe, RelativeLayout rlMeAbout,
      RelativeLayout rlMeInvite, RelativeLayout rlMeProgress, RelativeLayout rlMeSetting,
      RelativeLayout rlMeUpgrade, RelativeLayout rlMeWithdraw, TextView tvMeLogout,
      TextView tvMeMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeUpgradeRightAngle = ivMeUpgradeRightAngle;
    this.llMeToolEncryptChat = llMeToolEncryptChat;
    this.llMeToolEncryptGame = llMeToolEncryptGame;
    this.pbMe = pbMe;
    this.rlMeAbout = rlMeAbout;
    this.rlMeInvite = rlMeInvite;
    this.rlMeProgress = rlMeProgress;
    this.rlMeSetting = rlMeSetting;
    this.rlMeUpgrade = rlMeUpgrade;
    this.rlMeWithdraw = rlMeWithdraw;
    this.tvMeLogout = tvMeLogout;
    this.tvMeMobile = tvMeMobile;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing a new value schedules a
   * rebind.
   */
  public abstract void setIsVip(@Nullable Boolean isVip);

  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setIsDayVip(@Nullable Boolean isDayVip);

  @Nullable
  public Boolean getIsDayVip() {
    return mIsDayVip;
  }

  public abstract void setVipInfo(@Nullable String vipInfo);

  @Nullable
  public String getVipInfo() {
    return mVipInfo;
  }

  public abstract void setCapacity(@Nullable String capacity);

  @Nullable
  public String getCapacity() {
    return mCapacity;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static HomeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the caller still has to
    // add the returned root.
    return ViewDataBinding.<HomeFragmentMeBinding>inflateInternal(inflater, R.layout.home_fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout_ attributes on the root element have no container to resolve
    // against.
    return ViewDataBinding.<HomeFragmentMeBinding>inflateInternal(inflater, R.layout.home_fragment_me, null, false, component);
  }

  public static HomeFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a home_fragment_me tree for the lookup by layout id to return this
    // type.
    return (HomeFragmentMeBinding)bind(component, view, R.layout.home_fragment_me);
  }
}
