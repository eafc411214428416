/*
 * Keeps the SMS-code login screen in step with a LoginByVerificationViewModel. setViewModel and
 * four observed fields set bits in mDirtyFlags, requestRebind schedules executeBindings, and that
 * pass updates only the views whose bits are set. Typed mobile and code text return to the model
 * through the inverse listeners. The get-code button mboundView4 is driven by two separate fields,
 * one for its label and one for its enabled state, and each is applied on its own. Clicks reach
 * the model through cached stubs that are retargeted on each model change.
 */
package cn.tallevio.moying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.tallevio.moying.feature.login.LoginByVerificationViewModel;

/**
 * Binds LoginByVerificationViewModel to the SMS-code login screen. The mobile and code EditTexts
 * are two-way; the get-code button takes its label and enabled state from the model. The back
 * image and the two buttons forward clicks to the model.
 */
public class UserActivityLoginByVerificationBindingImpl extends UserActivityLoginByVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only the six tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Like the field above, each listener field holds one stub that is created once and then
     * retargeted by setValue whenever the model changes.
     */
    private OnClickListenerImpl1 mViewModelGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelLoginAndroidViewViewOnClickListener;
    /**
     * Copies typed text back into viewModel.mobile.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            LoginByVerificationViewModel viewModel = mViewModel;
            // With no model or a null mobile field, the typed text is dropped.
            if ((viewModel) != (null) && (viewModel.mobile) != (null)) {
                viewModel.mobile.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies typed text back into viewModel.verifyCode.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            LoginByVerificationViewModel viewModel = mViewModel;
            // Same guard for the code field: without a model or verifyCode the edit is not stored.
            if ((viewModel) != (null) && (viewModel.verifyCode) != (null)) {
                viewModel.verifyCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: bits 0-3 are the observed fields (mobile, verifyCode, mBtnGetVerifyCodeTv, mBtnGetVerifyCodeEnable), 0x10 the view model, 0x20 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point after inflation; mapBindings returns the tagged views in index order for
     * the private constructor to cast.
     */
    public UserActivityLoginByVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of views captured, bindings[0] through bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginByVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed field slots: 0 mobile, 1 verifyCode, 2 mBtnGetVerifyCodeTv, 3
        // mBtnGetVerifyCodeEnable. No views go to the superclass, which declares none.
        super(bindingComponent, root, 4
            );
        // Each captured view's tag only served mapBindings, so it is cleared once the view is
        // stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x20 alone, so the first pass reads all four fields,
        // wires all clicks and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34,
                // 0x38), so this bit alone forces a complete pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change since the last pass, means a rebind
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is viewModel in DataBinderMapperImpl.
        if (11 == variableId) {
            setViewModel((LoginByVerificationViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginByVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read and re-register all four fields from the new
            // model and rewire the clicks.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(11) informs observers of this binding's bindable viewModel
        // property; requestRebind then schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMBtnGetVerifyCodeTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMBtnGetVerifyCodeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // fieldId 0 is the whole-object notification ObservableField.set sends; other ids request
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBtnGetVerifyCodeTv(androidx.databinding.ObservableField<java.lang.String> ViewModelMBtnGetVerifyCodeTv, int fieldId) {
        // The get-code button's label field sets bit 0x4, which only the label step reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBtnGetVerifyCodeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMBtnGetVerifyCodeEnable, int fieldId) {
        // The get-code button's enabled field sets bit 0x8, which only the setEnabled step reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving during the pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LoginByVerificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        java.lang.String viewModelVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBtnGetVerifyCodeTv = null;
        java.lang.String viewModelMBtnGetVerifyCodeTvGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMBtnGetVerifyCodeEnable = null;
        java.lang.Boolean viewModelMBtnGetVerifyCodeEnableGet = null;
        // viewModel::back
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;
        // viewModel::getCode
        OnClickListenerImpl1 viewModelGetCodeAndroidViewViewOnClickListener = null;
        // viewModel::login
        OnClickListenerImpl2 viewModelLoginAndroidViewViewOnClickListener = null;

        // 0x3f covers every bit, so any set bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Listeners depend only on the model (0x10) or a full rebind (0x20), never on field
            // changes. With a null model the locals stay null and the clicks are cleared below.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelGetCodeAndroidViewViewOnClickListener = (((mViewModelGetCodeAndroidViewViewOnClickListener == null) ? (mViewModelGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGetCodeAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelLoginAndroidViewViewOnClickListener = (((mViewModelLoginAndroidViewViewOnClickListener == null) ? (mViewModelLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelLoginAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Each field mask is its own bit plus 0x30. Example: the enabled field changes and
            // sets 0x8; 0x8 & 0x31, 0x32 and 0x34 are all 0, so only the 0x38 block reads and
            // registers a field.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.mobile
                    viewModelMobile = (viewModel != null) ? viewModel.mobile : null;
                    // A null field clears slot 0, so the field of a replaced model stops marking
                    // this binding dirty.
                    updateRegistration(0, viewModelMobile);

                    if (viewModelMobile != null) {
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = (viewModel != null) ? viewModel.verifyCode : null;
                    updateRegistration(1, viewModelVerifyCode);

                    if (viewModelVerifyCode != null) {
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.mBtnGetVerifyCodeTv
                    viewModelMBtnGetVerifyCodeTv = (viewModel != null) ? viewModel.mBtnGetVerifyCodeTv : null;
                    updateRegistration(2, viewModelMBtnGetVerifyCodeTv);

                    if (viewModelMBtnGetVerifyCodeTv != null) {
                        viewModelMBtnGetVerifyCodeTvGet = viewModelMBtnGetVerifyCodeTv.get();
                    }
            }
            // The enabled value is a boxed Boolean and stays null when the model or the field is
            // null.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.mBtnGetVerifyCodeEnable
                    viewModelMBtnGetVerifyCodeEnable = (viewModel != null) ? viewModel.mBtnGetVerifyCodeEnable : null;
                    updateRegistration(3, viewModelMBtnGetVerifyCodeEnable);

                    if (viewModelMBtnGetVerifyCodeEnable != null) {
                        viewModelMBtnGetVerifyCodeEnableGet = viewModelMBtnGetVerifyCodeEnable.get();
                    }
            }
        }
        // The back image calls back, mboundView4 calls getCode and mboundView5 calls login.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelGetCodeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelLoginAndroidViewViewOnClickListener);
        }
        // Text watchers are attached once, on the full rebind after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            // The adapter calls each inverse listener on text changes, which copies the text into
            // mobile or verifyCode.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the label is set here; the enabled state below comes from a different field and
            // changes under its own bit.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMBtnGetVerifyCodeTvGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null Boolean leaves the button disabled.
            this.mboundView4.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBtnGetVerifyCodeEnableGet));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginByVerificationViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener clears the click.
         */
        public OnClickListenerImpl setValue(LoginByVerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to back on whichever model setValue last stored.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginByVerificationViewModel value;
        public OnClickListenerImpl1 setValue(LoginByVerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to getCode on the stored model.
            this.value.getCode(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginByVerificationViewModel value;
        public OnClickListenerImpl2 setValue(LoginByVerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to login on the stored model.
            this.value.login(arg0); 
        }
    }
}
