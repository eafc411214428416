/*
 * Declares the bindable type for the user_activity_change_password layout, which exposes no view
 * fields, only a ChangePasswordViewModel. A subclass stores that model through setViewModel, and
 * getViewModel reads it back. The inflate and bind overloads mirror each other: the ones without a
 * component use DataBindingUtil.getDefaultComponent(), and those with a component pass
 * R.layout.user_activity_change_password to the library.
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
import cn.tallevio.moying.feature.change_password.ChangePasswordViewModel;

public abstract class UserActivityChangePasswordBinding extends ViewDataBinding {
    @Bindable
    protected ChangePasswordViewModel mViewModel;

    /**
     * The constructor takes no views, since this layout exposes none as fields.
     */
    protected UserActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityChangePasswordBinding>inflateInternal(inflater, R.layout.user_activity_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<UserActivityChangePasswordBinding>inflateInternal(inflater, R.layout.user_activity_change_password, null, false, component);
    }

    public static UserActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the change-password layout.
        return (UserActivityChangePasswordBinding)bind(component, view, R.layout.user_activity_change_password);
    }
}
