/*
 * Keeps the login screen in step with a LoginViewModel. setLoginViewModel and the two field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Text typed into the two EditTexts
 * flows back through the inverse listeners into the model's mobile and password fields, which mark
 * their own bits and rebind in turn. The constructor captures every view before invalidateAll
 * schedules the first full pass, and that full pass is the only one that attaches the text
 * watchers.
 */
package cn.tallevio.moying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.tallevio.moying.feature.login.LoginViewModel;

/**
 * Binds LoginViewModel to the login screen. The mobile and password EditTexts are two-way. The
 * login button, the two links and the "other way" text forward clicks to the model.
 */
public class UserActivityLoginBindingImpl extends UserActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because mapBindings needs no include or id-only lookup here; every bound
        // view is collected through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mLoginViewModelVerifyPasswordAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one reusable stub. executeBindings creates it the first time it is
     * needed and afterwards only retargets it with setValue, so a model swap allocates nothing
     * new.
     */
    private OnClickListenerImpl1 mLoginViewModelChangePasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginViewModelRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginViewModelLoginByOtherWayAndroidViewViewOnClickListener;
    /**
     * Copies typed text back into loginViewModel.mobile.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.mobile.get()
            //         is loginViewModel.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            LoginViewModel loginViewModel = mLoginViewModel;
            // With no model bound yet, or a null mobile field, the typed text is dropped and not
            // stored anywhere.
            if ((loginViewModel) != (null) && (loginViewModel.mobile) != (null)) {
                loginViewModel.mobile.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies typed text back into loginViewModel.password.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password.get()
            //         is loginViewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel loginViewModel = mLoginViewModel;
            // Same guard as for mobile: without a model or a password field the edit goes nowhere.
            if ((loginViewModel) != (null) && (loginViewModel.password) != (null)) {
                loginViewModel.password.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: 0x1 mobile, 0x2 password, 0x4 the view model, 0x8 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point used after inflation. mapBindings walks root and returns the seven tagged
     * views in index order, and the private constructor then casts them.
     */
    public UserActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views captured, bindings[0] through bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3, 4 and 5 go to the superclass as the login button and the two link TextViews; the
     * other slots stay here as private fields.
     */
    private UserActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed field slots: 0 mobile, 1 password.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags on bound views only served mapBindings while it located them, so they are
        // cleared once each view is captured.
        this.loginBtnLogin.setTag(null);
        this.loginTvForgetPassword.setTag(null);
        this.loginTvRegister.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on root, so a later bind or lookup on that root view yields this
        // instance.
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit 0x8 alone, so the first
        // executeBindings reads both fields, wires every click and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is inside every mask executeBindings
                // tests (0xf, 0xd, 0xc, 0xe), so no other bit needs keeping.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits that field changes add after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is loginViewModel in DataBinderMapperImpl.
        if (12 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // The model is stored before bit 0x4 is set, so executeBindings, which reads
        // mLoginViewModel after taking the flags, sees the new model along with the bit.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(12) informs observers of this binding's bindable loginViewModel
        // property; requestRebind then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for mobile, 1
        // for password. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelMobile(androidx.databinding.ObservableField<java.lang.String> LoginViewModelMobile, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends. Any other id
        // is ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPassword, int fieldId) {
        // Same rule as for mobile, but this sets the password bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives while views are
            // being updated sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LoginViewModel loginViewModel = mLoginViewModel;
        // loginViewModel.mobile
        androidx.databinding.ObservableField<java.lang.String> loginViewModelMobile = null;
        // loginViewModel.mobile.get()
        java.lang.String loginViewModelMobileGet = null;
        // loginViewModel.password
        androidx.databinding.ObservableField<java.lang.String> loginViewModelPassword = null;
        // loginViewModel.password.get()
        java.lang.String loginViewModelPasswordGet = null;
        // loginViewModel::verifyPassword
        OnClickListenerImpl loginViewModelVerifyPasswordAndroidViewViewOnClickListener = null;
        // loginViewModel::changePassword
        OnClickListenerImpl1 loginViewModelChangePasswordAndroidViewViewOnClickListener = null;
        // loginViewModel::register
        OnClickListenerImpl2 loginViewModelRegisterAndroidViewViewOnClickListener = null;
        // loginViewModel::loginByOtherWay
        OnClickListenerImpl3 loginViewModelLoginByOtherWayAndroidViewViewOnClickListener = null;

        // 0xf is any bit at all; when none is set the whole read phase is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers mobile, model or full rebind. Example: typing a password sets only 0x2,
            // and 0x2 & 0xd is 0, so mobile is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read loginViewModel.mobile
                    loginViewModelMobile = (loginViewModel != null) ? loginViewModel.mobile : null;
                    // Registering slot 0 makes later mobile.set calls reach onFieldChange. A null
                    // field clears the slot instead, so the field of a replaced model stops
                    // marking this binding dirty.
                    updateRegistration(0, loginViewModelMobile);

                    if (loginViewModelMobile != null) {
                        loginViewModelMobileGet = loginViewModelMobile.get();
                    }
            }
            // Listeners change only when the model does (0x4) or on a full rebind (0x8). With a
            // null model the locals stay null, so the setOnClickListener calls below clear every
            // click.
            if (((dirtyFlags & 0xcL) != 0) && (loginViewModel != null)) {
                // The cached stub is created once and then retargeted through setValue, which
                // returns the stub itself because the model here is non-null.
                loginViewModelVerifyPasswordAndroidViewViewOnClickListener = (((mLoginViewModelVerifyPasswordAndroidViewViewOnClickListener == null) ? (mLoginViewModelVerifyPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginViewModelVerifyPasswordAndroidViewViewOnClickListener).setValue(loginViewModel));
                loginViewModelChangePasswordAndroidViewViewOnClickListener = (((mLoginViewModelChangePasswordAndroidViewViewOnClickListener == null) ? (mLoginViewModelChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginViewModelChangePasswordAndroidViewViewOnClickListener).setValue(loginViewModel));
                loginViewModelRegisterAndroidViewViewOnClickListener = (((mLoginViewModelRegisterAndroidViewViewOnClickListener == null) ? (mLoginViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginViewModelRegisterAndroidViewViewOnClickListener).setValue(loginViewModel));
                loginViewModelLoginByOtherWayAndroidViewViewOnClickListener = (((mLoginViewModelLoginByOtherWayAndroidViewViewOnClickListener == null) ? (mLoginViewModelLoginByOtherWayAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLoginViewModelLoginByOtherWayAndroidViewViewOnClickListener).setValue(loginViewModel));
            }
            // 0xe covers password, model or full rebind, and runs the same read-and-register steps
            // as mobile, using slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read loginViewModel.password
                    loginViewModelPassword = (loginViewModel != null) ? loginViewModel.password : null;
                    updateRegistration(1, loginViewModelPassword);

                    if (loginViewModelPassword != null) {
                        loginViewModelPasswordGet = loginViewModelPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The login button calls verifyPassword, the forget-password link calls
            // changePassword, the register link calls register, and mboundView6 calls
            // loginByOtherWay.
            this.loginBtnLogin.setOnClickListener(loginViewModelVerifyPasswordAndroidViewViewOnClickListener);
            this.loginTvForgetPassword.setOnClickListener(loginViewModelChangePasswordAndroidViewViewOnClickListener);
            this.loginTvRegister.setOnClickListener(loginViewModelRegisterAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(loginViewModelLoginByOtherWayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If the model or its mobile field is null, loginViewModelMobileGet stays null and
            // null is passed as the text.
            TextViewBindingAdapter.setText(this.mboundView1, loginViewModelMobileGet);
        }
        // Text watchers are attached once, on the full rebind after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the last argument is supplied: the adapter calls
            // mboundView1androidTextAttrChanged on text changes, which copies the text into the
            // model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // After a keystroke the cycle returns here: the inverse listener set password, that
            // set bit 0x2, and 0x2 & 0xe selects this step.
            TextViewBindingAdapter.setText(this.mboundView2, loginViewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the click.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to verifyPassword on whichever model setValue last stored.
            this.value.verifyPassword(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to changePassword on the stored model.
            this.value.changePassword(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to register on the stored model.
            this.value.register(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl3 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to loginByOtherWay on the stored model.
            this.value.loginByOtherWay(arg0); 
        }
    }
}
