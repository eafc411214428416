/*
 * Holds typed references to the back icon and the record list of the withdraw record screen,
 * together with the presenter, and supplies the entry points that create the binding. The inflate
 * overloads all go through inflateInternal with R.layout.withdraw_activity_record, and the bind
 * overloads go through the base bind call. After either path, the subclass constructor fills the
 * two final view fields. The presenter stays null until the subclass setter stores one.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

/**
 * Base binding for R.layout.withdraw_activity_record: the back icon and the record list, plus a
 * nullable presenter whose setter a subclass supplies.
 */
public abstract class WithdrawActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeWithdrawRecordBack;

  @NonNull
  public final RecyclerView rvWithdrawRecordRecords;

  /**
   * Written only by setPresenter in the subclass; getPresenter returns it unchanged.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The views arrive already located; from here on they are final and fixed for the binding's
   * life.
   */
  protected WithdrawActivityRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeWithdrawRecordBack,
      RecyclerView rvWithdrawRecordRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeWithdrawRecordBack = ivMeWithdrawRecordBack;
    this.rvWithdrawRecordRecords = rvWithdrawRecordRecords;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static WithdrawActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this matches the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawActivityRecordBinding>inflateInternal(inflater, R.layout.withdraw_activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawActivityRecordBinding>inflateInternal(inflater, R.layout.withdraw_activity_record, null, false, component);
  }

  public static WithdrawActivityRecordBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated withdraw_activity_record layout for the cast to hold.
    return (WithdrawActivityRecordBinding)bind(component, view, R.layout.withdraw_activity_record);
  }
}
