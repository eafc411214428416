/*
 * Gives typed access to the views and bindable variables of the withdraw_activity_add_card layout:
 * a back image, a bank spinner and a save text view, plus a Presenter and a
 * WithdrawAddCardViewModel. The static factories either inflate that layout or attach to a view
 * already inflated from it, and both routes return an object of this type. The setters are
 * abstract, so a subclass decides how storing a variable schedules a view update; the getters just
 * return the stored fields.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.withdraw.WithdrawAddCardViewModel;
import cn.tallevio.moying.helper.Presenter;

public abstract class WithdrawActivityAddCardBinding extends ViewDataBinding {
    @Bindable
    protected Presenter mPresenter;

    @Bindable
    protected WithdrawAddCardViewModel mViewModel;

    @NonNull
    public final ImageView ivMeWithdrawAddCardBack;

    @NonNull
    public final Spinner spinnerBank;

    @NonNull
    public final TextView tvWithdrawAddCardSave;

    /**
     * The view arguments are already located in the inflated tree, and _localFieldCount tells the
     * base class how many observable fields a subclass will track.
     */
    protected WithdrawActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMeWithdrawAddCardBack,
            Spinner spinnerBank,
            TextView tvWithdrawAddCardSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMeWithdrawAddCardBack = ivMeWithdrawAddCardBack;
        this.spinnerBank = spinnerBank;
        this.tvWithdrawAddCardSave = tvWithdrawAddCardSave;
    }

    /**
     * Abstract so that a subclass can mark the binding dirty and request a rebind along with
     * storing the value; getPresenter only reads the field and does not reflect whether that
     * rebind has run yet.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable WithdrawAddCardViewModel viewModel);

    @Nullable
    public WithdrawAddCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil; a null root with attachToRoot
     * false gives a tree that the caller must add to a parent.
     */
    @NonNull
    public static WithdrawActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates the binding for it, so the returned
        // object's view fields point into the new tree.
        return ViewDataBinding.<WithdrawActivityAddCardBinding>inflateInternal(inflater, R.layout.withdraw_activity_add_card, root, attachToRoot, component);
    }

    @NonNull
    public static WithdrawActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WithdrawActivityAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against any parent, and the caller must attach the root view itself.
        return ViewDataBinding.<WithdrawActivityAddCardBinding>inflateInternal(inflater, R.layout.withdraw_activity_add_card, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from this layout instead of creating new views.
     */
    public static WithdrawActivityAddCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WithdrawActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id goes to the base lookup so that it can build the binding for this layout;
        // the cast holds only when the view really came from withdraw_activity_add_card.
        return (WithdrawActivityAddCardBinding)bind(component, view, R.layout.withdraw_activity_add_card);
    }
}
