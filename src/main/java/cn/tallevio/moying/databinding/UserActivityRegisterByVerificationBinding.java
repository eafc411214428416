/*
 * Declares the typed handle for the verification-registration layout: it holds the agreement
 * TextView and the current RegisterByVerificationViewModel. Its static inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.user_activity_register_by_verification. The concrete subclass supplies setViewModel,
 * which stores the model, marks it dirty and schedules a rebind, while getViewModel only reads the
 * stored field.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.register.RegisterByVerificationViewModel;

/**
 * Exposes the user-agreement link; the registration view model is bound.
 */
public abstract class UserActivityRegisterByVerificationBinding extends ViewDataBinding {
    /**
     * Found by id rather than bound to an expression, so no binding code writes to it; callers set
     * its text or listener themselves.
     */
    @NonNull
    public final TextView tvUserSchema;

    /**
     * Written only by the subclass setViewModel; it stays null until a model is set, and the
     * bindings then treat every field as absent.
     */
    @Bindable
    protected RegisterByVerificationViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected UserActivityRegisterByVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvUserSchema) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUserSchema = tvUserSchema;
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind, so the views update in
     * the next executeBindings pass, not inside this call.
     */
    public abstract void setViewModel(@Nullable RegisterByVerificationViewModel viewModel);

    @Nullable
    public RegisterByVerificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserActivityRegisterByVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityRegisterByVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<UserActivityRegisterByVerificationBinding>inflateInternal(inflater, R.layout.user_activity_register_by_verification, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityRegisterByVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityRegisterByVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is not attached anywhere.
        return ViewDataBinding.<UserActivityRegisterByVerificationBinding>inflateInternal(inflater, R.layout.user_activity_register_by_verification, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static UserActivityRegisterByVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityRegisterByVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a user_activity_register_by_verification layout. Otherwise the cast
        // fails.
        return (UserActivityRegisterByVerificationBinding)bind(component, view, R.layout.user_activity_register_by_verification);
    }
}
