/*
 * Declares the typed binding for the user_activity_login_by_verification layout. All its static
 * inflate and bind methods funnel into ViewDataBinding with that layout id, and the subclass
 * supplies setViewModel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.login.LoginByVerificationViewModel;

/**
 * This layout exposes no view fields. Only the SMS-code login view model is bound.
 */
public abstract class UserActivityLoginByVerificationBinding extends ViewDataBinding {
    @Bindable
    protected LoginByVerificationViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected UserActivityLoginByVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in this package stores the model, marks its dirty bit and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable LoginByVerificationViewModel viewModel);

    @Nullable
    public LoginByVerificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserActivityLoginByVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityLoginByVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<UserActivityLoginByVerificationBinding>inflateInternal(inflater, R.layout.user_activity_login_by_verification, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityLoginByVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityLoginByVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is not attached anywhere.
        return ViewDataBinding.<UserActivityLoginByVerificationBinding>inflateInternal(inflater, R.layout.user_activity_login_by_verification, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static UserActivityLoginByVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityLoginByVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a user_activity_login_by_verification layout. Otherwise the cast
        // fails.
        return (UserActivityLoginByVerificationBinding)bind(component, view, R.layout.user_activity_login_by_verification);
    }
}
