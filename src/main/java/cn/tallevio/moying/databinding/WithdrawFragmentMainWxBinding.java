/*
 * Binding for the withdraw_fragment_main_wx layout. It holds typed, final references to the
 * layout's views, including the EditText etWithdrawWxMoney exposed directly, and two bindable
 * variables: a WithdrawMainWxViewModel and a Presenter. Each inflate and bind overload passes
 * R.layout.withdraw_fragment_main_wx to ViewDataBinding, using DataBindingUtil's default component
 * when none is given. Setting the variables is left to a concrete subclass.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.withdraw.WithdrawMainWxViewModel;
import cn.tallevio.moying.helper.Presenter;

/**
 * All view references are assigned once in the constructor and never change, even when new
 * variables are set.
 */
public abstract class WithdrawFragmentMainWxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWithdrawWxMoney;

  @NonNull
  public final ImageView ivWithdrawFragmentTmp1;

  @NonNull
  public final RelativeLayout rlTmp1;

  @NonNull
  public final RelativeLayout rlTmp2;

  @NonNull
  public final RelativeLayout rlWithdrawFragmentWx;

  @NonNull
  public final TextView tvTmp2;

  @NonNull
  public final TextView tvTmp3;

  @NonNull
  public final TextView tvTmp4;

  @NonNull
  public final TextView tvWithdrawMainCardAll;

  @NonNull
  public final TextView tvWithdrawMainCardSure;

  /**
   * The protected variables are stored by the subclass setters; both getters return null until a
   * value is set.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected WithdrawMainWxViewModel mViewModel;

  /**
   * The base constructor receives the binding component, the root view and the number of
   * observable fields the binding tracks.
   */
  protected WithdrawFragmentMainWxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etWithdrawWxMoney, ImageView ivWithdrawFragmentTmp1,
      RelativeLayout rlTmp1, RelativeLayout rlTmp2, RelativeLayout rlWithdrawFragmentWx,
      TextView tvTmp2, TextView tvTmp3, TextView tvTmp4, TextView tvWithdrawMainCardAll,
      TextView tvWithdrawMainCardSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWithdrawWxMoney = etWithdrawWxMoney;
    this.ivWithdrawFragmentTmp1 = ivWithdrawFragmentTmp1;
    this.rlTmp1 = rlTmp1;
    this.rlTmp2 = rlTmp2;
    this.rlWithdrawFragmentWx = rlWithdrawFragmentWx;
    this.tvTmp2 = tvTmp2;
    this.tvTmp3 = tvTmp3;
    this.tvTmp4 = tvTmp4;
    this.tvWithdrawMainCardAll = tvWithdrawMainCardAll;
    this.tvWithdrawMainCardSure = tvWithdrawMainCardSure;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when the views
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable WithdrawMainWxViewModel viewModel);

  @Nullable
  public WithdrawMainWxViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; passing null is allowed by the annotation.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static WithdrawFragmentMainWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is received as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WithdrawFragmentMainWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed as
    // this class.
    return ViewDataBinding.<WithdrawFragmentMainWxBinding>inflateInternal(inflater, R.layout.withdraw_fragment_main_wx, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static WithdrawFragmentMainWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is received as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WithdrawFragmentMainWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawFragmentMainWxBinding>inflateInternal(inflater, R.layout.withdraw_fragment_main_wx, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which must be the root of withdraw_fragment_main_wx.
   */
  public static WithdrawFragmentMainWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is received as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static WithdrawFragmentMainWxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates or finds the binding for this layout id, and the cast narrows
    // it to this class.
    return (WithdrawFragmentMainWxBinding)bind(component, view, R.layout.withdraw_fragment_main_wx);
  }
}
