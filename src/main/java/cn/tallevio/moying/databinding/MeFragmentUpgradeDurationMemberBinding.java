/*
 * Exposes typed references to nine views of the me_fragment_upgrade_duration_member layout and two
 * bindable variables, a Presenter and a DurationMemberViewModel. It also provides factories that
 * create the binding by inflating that layout or by attaching to an existing view. The setters are
 * abstract, so a concrete subclass decides how each variable reaches the views; this class only
 * stores and returns them. Factory overloads without a component forward to
 * DataBindingUtil.getDefaultComponent().
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.me.upgrade.DurationMemberViewModel;
import cn.tallevio.moying.helper.Presenter;

public abstract class MeFragmentUpgradeDurationMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMeUpgradeDecor1;

  @NonNull
  public final LinearLayout llMeUpgradeDecor2;

  @NonNull
  public final RelativeLayout rlMeUpgradePay;

  @NonNull
  public final RelativeLayout rlMeUpgradeProduct1;

  @NonNull
  public final RelativeLayout rlMeUpgradeProduct2;

  @NonNull
  public final RelativeLayout rlMeUpgradeProduct3;

  @NonNull
  public final TextView tvFirstMoney;

  @NonNull
  public final TextView tvSecondMoney;

  @NonNull
  public final TextView tvThirdMoney;

  /**
   * Set only through the subclass's setPresenter, and null until one is supplied.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * Holds the view model supplied through setViewModel; getViewModel returns null until it is set.
   */
  @Bindable
  protected DurationMemberViewModel mViewModel;

  protected MeFragmentUpgradeDurationMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMeUpgradeDecor1, LinearLayout llMeUpgradeDecor2,
      RelativeLayout rlMeUpgradePay, RelativeLayout rlMeUpgradeProduct1,
      RelativeLayout rlMeUpgradeProduct2, RelativeLayout rlMeUpgradeProduct3, TextView tvFirstMoney,
      TextView tvSecondMoney, TextView tvThirdMoney) {
    // The local field count comes from the subclass and tells the base class how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMeUpgradeDecor1 = llMeUpgradeDecor1;
    this.llMeUpgradeDecor2 = llMeUpgradeDecor2;
    this.rlMeUpgradePay = rlMeUpgradePay;
    this.rlMeUpgradeProduct1 = rlMeUpgradeProduct1;
    this.rlMeUpgradeProduct2 = rlMeUpgradeProduct2;
    this.rlMeUpgradeProduct3 = rlMeUpgradeProduct3;
    this.tvFirstMoney = tvFirstMoney;
    this.tvSecondMoney = tvSecondMoney;
    this.tvThirdMoney = tvThirdMoney;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable DurationMemberViewModel viewModel);

  @Nullable
  public DurationMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeFragmentUpgradeDurationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentUpgradeDurationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root. With attachToRoot false, root only supplies layout parameters
    // and the caller attaches the view.
    return ViewDataBinding.<MeFragmentUpgradeDurationMemberBinding>inflateInternal(inflater, R.layout.me_fragment_upgrade_duration_member, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentUpgradeDurationMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentUpgradeDurationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<MeFragmentUpgradeDurationMemberBinding>inflateInternal(inflater, R.layout.me_fragment_upgrade_duration_member, null, false, component);
  }

  public static MeFragmentUpgradeDurationMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentUpgradeDurationMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout; the result is cast
    // to this type.
    return (MeFragmentUpgradeDurationMemberBinding)bind(component, view, R.layout.me_fragment_upgrade_duration_member);
  }
}
