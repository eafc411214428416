/*
 * Exposes typed references to four views of the me_activity_upgrade layout plus a bindable
 * Presenter. It also supplies factories that create a binding either by inflating that layout or
 * by attaching to an already inflated view. The overloads without a component forward to the ones
 * that take DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setPresenter and
 * the actual view wiring.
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
import androidx.viewpager.widget.ViewPager;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

import com.google.android.material.tabs.TabLayout;

public abstract class MeActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeUpgradeBack;

  @NonNull
  public final LinearLayout meSettingTitle;

  @NonNull
  public final TabLayout tlMeUpgrade;

  @NonNull
  public final ViewPager vpMeUpgrade;

  /**
   * Written only through the subclass's setPresenter; getPresenter returns it as is, so it may be
   * null.
   */
  @Bindable
  protected Presenter mPresenter;

  protected MeActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMeUpgradeBack, LinearLayout meSettingTitle, TabLayout tlMeUpgrade,
      ViewPager vpMeUpgrade) {
    // The views arrive already resolved from the subclass's bindings array and are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeUpgradeBack = ivMeUpgradeBack;
    this.meSettingTitle = meSettingTitle;
    this.tlMeUpgrade = tlMeUpgrade;
    this.vpMeUpgrade = vpMeUpgrade;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MeActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityUpgradeBinding>inflateInternal(inflater, R.layout.me_activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<MeActivityUpgradeBinding>inflateInternal(inflater, R.layout.me_activity_upgrade, null, false, component);
  }

  public static MeActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the binding for that layout; the result is
    // cast to this type.
    return (MeActivityUpgradeBinding)bind(component, view, R.layout.me_activity_upgrade);
  }
}
