/*
 * Gives typed access to the views and bindable variables of the withdraw_activity layout: a back
 * image, two RelativeLayouts, an image and a text view, plus a Presenter and a WithdrawViewModel.
 * The static factories either inflate that layout or attach to a view already inflated from it.
 * The setters are abstract, so how storing a variable updates the views is left to a subclass, and
 * the getters only return the last stored fields.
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
import cn.tallevio.moying.feature.withdraw.WithdrawViewModel;
import cn.tallevio.moying.helper.Presenter;

public abstract class WithdrawActivityBinding extends ViewDataBinding {
    @Bindable
    protected Presenter mPresenter;

    @Bindable
    protected WithdrawViewModel mViewModel;

    @NonNull
    public final ImageView ivMeWithdrawBack;

    @NonNull
    public final ImageView ivWithdrawTmp1;

    @NonNull
    public final RelativeLayout rlWithdrawIntoMain;

    @NonNull
    public final RelativeLayout rlWithdrawTmp1;

    @NonNull
    public final TextView tvTmp1;

    /**
     * The views passed in are already located in the inflated tree; _localFieldCount tells the
     * base class how many observable fields a subclass tracks.
     */
    protected WithdrawActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMeWithdrawBack,
            ImageView ivWithdrawTmp1,
            RelativeLayout rlWithdrawIntoMain,
            RelativeLayout rlWithdrawTmp1,
            TextView tvTmp1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMeWithdrawBack = ivMeWithdrawBack;
        this.ivWithdrawTmp1 = ivWithdrawTmp1;
        this.rlWithdrawIntoMain = rlWithdrawIntoMain;
        this.rlWithdrawTmp1 = rlWithdrawTmp1;
        this.tvTmp1 = tvTmp1;
    }

    /**
     * Abstract, so a subclass decides whether storing the presenter marks the binding dirty and
     * requests a rebind; getPresenter only reads the field.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Same contract for the view model: a subclass stores it and applies it, and getViewModel
     * returns whatever was last stored, including null.
     */
    public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

    @Nullable
    public WithdrawViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil; with a null root and
        // attachToRoot false, the caller must add the returned root to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates withdraw_activity and creates the binding for it in one step,
        // so the returned fields point into the new tree.
        return ViewDataBinding.<WithdrawActivityBinding>inflateInternal(inflater, R.layout.withdraw_activity, root, attachToRoot, component);
    }

    @NonNull
    public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any parent.
        return ViewDataBinding.<WithdrawActivityBinding>inflateInternal(inflater, R.layout.withdraw_activity, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of creating new views.
     */
    public static WithdrawActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WithdrawActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from withdraw_activity, whose id is passed so
        // that the base lookup can pick the matching binding.
        return (WithdrawActivityBinding)bind(component, view, R.layout.withdraw_activity);
    }
}
