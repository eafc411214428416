/*
 * Binding for the withdraw_fragment_main layout: it keeps typed references to the layout's views
 * and two bindable variables, a Presenter and a WithdrawMainCardViewModel. Each static inflate and
 * bind overload passes R.layout.withdraw_fragment_main to ViewDataBinding, using DataBindingUtil's
 * default component when the caller gives none. The setters are abstract.
 * WithdrawFragmentMainBindingImpl, the subclass shown next, stores the value, marks it dirty and
 * schedules a rebind that copies view-model data into these views.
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
import cn.tallevio.moying.feature.withdraw.WithdrawMainCardViewModel;
import cn.tallevio.moying.helper.Presenter;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding, even when the bound variables change.
 */
public abstract class WithdrawFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWithdrawFragmentTmp1;

  @NonNull
  public final RelativeLayout rlTmp1;

  @NonNull
  public final RelativeLayout rlTmp2;

  @NonNull
  public final RelativeLayout rlWithdrawFragmentCard;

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
   * Written only by the subclass setter and read back by getPresenter, which returns null until a
   * presenter has been set.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected WithdrawMainCardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track;
   * WithdrawFragmentMainBindingImpl passes 3, one for each LiveData it observes.
   */
  protected WithdrawFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWithdrawFragmentTmp1, RelativeLayout rlTmp1, RelativeLayout rlTmp2,
      RelativeLayout rlWithdrawFragmentCard, TextView tvTmp2, TextView tvTmp3, TextView tvTmp4,
      TextView tvWithdrawMainCardAll, TextView tvWithdrawMainCardSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWithdrawFragmentTmp1 = ivWithdrawFragmentTmp1;
    this.rlTmp1 = rlTmp1;
    this.rlTmp2 = rlTmp2;
    this.rlWithdrawFragmentCard = rlWithdrawFragmentCard;
    this.tvTmp2 = tvTmp2;
    this.tvTmp3 = tvTmp3;
    this.tvTmp4 = tvTmp4;
    this.tvWithdrawMainCardAll = tvWithdrawMainCardAll;
    this.tvWithdrawMainCardSure = tvWithdrawMainCardSure;
  }

  /**
   * In WithdrawFragmentMainBindingImpl this stores the presenter, sets its dirty bit and requests
   * a rebind, so the click listeners are replaced on the next frame rather than at once.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable WithdrawMainCardViewModel viewModel);

  @Nullable
  public WithdrawMainCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static WithdrawFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is received as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WithdrawFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root view, cast
    // to this type.
    return ViewDataBinding.<WithdrawFragmentMainBinding>inflateInternal(inflater, R.layout.withdraw_fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the root view gets no layout
   * parameters from a container.
   */
  @NonNull
  public static WithdrawFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is received as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WithdrawFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawFragmentMainBinding>inflateInternal(inflater, R.layout.withdraw_fragment_main, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of withdraw_fragment_main for the
   * binding to map its views.
   */
  public static WithdrawFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is received as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static WithdrawFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this layout id, and the cast
    // narrows the result to this class.
    return (WithdrawFragmentMainBinding)bind(component, view, R.layout.withdraw_fragment_main);
  }
}
