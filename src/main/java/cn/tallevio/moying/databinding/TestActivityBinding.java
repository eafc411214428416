/*
 * Declares the bindable type for the test_activity layout: six button fields, a presenter that
 * subclasses store through setPresenter, and factory methods that inflate or bind that layout.
 * Each overload without a component argument delegates with DataBindingUtil.getDefaultComponent().
 * Those component-taking overloads then call the library's inflateInternal or bind with
 * R.layout.test_activity.
 */
package cn.tallevio.moying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

public abstract class TestActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOpenAddFriendInfo;
    @NonNull
    public final Button btnOpenChatWithFriend;
    @NonNull
    public final Button btnOpenEncryptChat;
    @NonNull
    public final Button btnOpenNewFriend;
    @NonNull
    public final Button btnRequestPermission;
    @NonNull
    public final Button btnStartSplash;
    @Bindable
    protected Presenter mPresenter;

    /**
     * The six buttons are passed in by the subclass after it has located them in the inflated view
     * tree.
     */
    protected TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOpenAddFriendInfo, Button btnOpenChatWithFriend, Button btnOpenEncryptChat, Button btnOpenNewFriend, Button btnRequestPermission, Button btnStartSplash) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenAddFriendInfo = btnOpenAddFriendInfo;
        this.btnOpenChatWithFriend = btnOpenChatWithFriend;
        this.btnOpenEncryptChat = btnOpenEncryptChat;
        this.btnOpenNewFriend = btnOpenNewFriend;
        this.btnRequestPermission = btnRequestPermission;
        this.btnStartSplash = btnStartSplash;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TestActivityBinding>inflateInternal(inflater, R.layout.test_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot set to false, so the inflated root is returned
        // unattached.
        return ViewDataBinding.<TestActivityBinding>inflateInternal(inflater, R.layout.test_activity, null, false, component);
    }

    public static TestActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the test_activity layout.
        return (TestActivityBinding)bind(component, view, R.layout.test_activity);
    }
}
