/*
 * Holds typed references to the four views of the withdraw main screen and the presenter, and
 * offers the static entry points that either inflate the layout or attach to an already inflated
 * view. Every inflate overload ends in inflateInternal with R.layout.withdraw_activity_main, and
 * every bind overload ends in the base bind call. The data binding runtime picks the concrete
 * instance for that layout, and that subclass fills the final view fields through the protected
 * constructor. Clicks reach the presenter only after it has been set on the binding.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for R.layout.withdraw_activity_main: back icon, record link, tab layout and pager,
 * plus a nullable presenter whose setter a subclass supplies.
 */
public abstract class WithdrawActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeWithdrawMainBack;

  @NonNull
  public final TabLayout tlWithdrawMainFragment;

  @NonNull
  public final TextView tvWithdrawMainRecord;

  @NonNull
  public final ViewPager vpWithdrawMainFragment;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Takes views the subclass has already located and passes the local field count straight to
   * ViewDataBinding; the four view fields are final, so they stay fixed for the binding's life.
   */
  protected WithdrawActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMeWithdrawMainBack, TabLayout tlWithdrawMainFragment,
      TextView tvWithdrawMainRecord, ViewPager vpWithdrawMainFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeWithdrawMainBack = ivMeWithdrawMainBack;
    this.tlWithdrawMainFragment = tlWithdrawMainFragment;
    this.tvWithdrawMainRecord = tvWithdrawMainRecord;
    this.vpWithdrawMainFragment = vpWithdrawMainFragment;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    // Null until setPresenter is called with a non-null value.
    return mPresenter;
  }

  @NonNull
  public static WithdrawActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so this call behaves like the four-argument
    // form given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawActivityMainBinding>inflateInternal(inflater, R.layout.withdraw_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawActivityMainBinding>inflateInternal(inflater, R.layout.withdraw_activity_main, null, false, component);
  }

  public static WithdrawActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated withdraw_activity_main layout for the cast to hold.
    return (WithdrawActivityMainBinding)bind(component, view, R.layout.withdraw_activity_main);
  }
}
