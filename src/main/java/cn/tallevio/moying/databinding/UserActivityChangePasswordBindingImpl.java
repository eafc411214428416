/*
 * Binds a change-password screen of eight views to a ChangePasswordViewModel in both directions.
 * Six observable fields of the view model are watched through registration slots 0 to 5. A change
 * to one of them sets a bit in mDirtyFlags and requests a rebind, and executeBindings later reads
 * the bits, re-reads only the affected fields and pushes their values into the views. Text typed
 * into four EditTexts flows back through inverse listeners that write it into the matching field.
 * Three click listener stubs, reused across rebinds, forward clicks to view model methods, and the
 * dirty bits are shared state guarded by synchronizing on the binding.
 */
package cn.tallevio.moying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.tallevio.moying.feature.change_password.ChangePasswordViewModel;

public class UserActivityChangePasswordBindingImpl extends UserActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all eight views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelSureAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Runs when the text of mboundView2 changes and copies it into viewModel.mobile, doing nothing
     * when the view model or that field is null. The write notifies the field, which sets dirty
     * bit 0 and leads to a setText back onto the same view.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileJavaLangObjectNull = (viewModel.mobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {

                    viewModel.mobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView3, writing into verifyCode, whose change sets dirty bit 4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyCodeJavaLangObjectNull = (viewModel.verifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {

                    viewModel.verifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5, writing into mEtPassword, whose change sets dirty bit 2.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEtPassword.get()
            //         is viewModel.mEtPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mEtPassword != null
            boolean viewModelMEtPasswordJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMEtPasswordJavaLangObjectNull = (viewModel.mEtPassword) != (null);
                if (viewModelMEtPasswordJavaLangObjectNull) {

                    viewModel.mEtPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6, writing into mEtRepeatPassword, whose change sets dirty bit 1.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEtRepeatPassword.get()
            //         is viewModel.mEtRepeatPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.mEtRepeatPassword != null
            boolean viewModelMEtRepeatPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMEtRepeatPasswordJavaLangObjectNull = (viewModel.mEtRepeatPassword) != (null);
                if (viewModelMEtRepeatPasswordJavaLangObjectNull) {

                    viewModel.mEtRepeatPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: bits 0-5 are the observed fields, bit 6 the view model, bit 7 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Views at indexes 2 to 7 of the bindings array: four text fields and two buttons. mboundView4
     * receives both its text and its enabled state from the view model.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;

    public UserActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views into an array indexed 0 to 7, which the private constructor
        // unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the six updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag after lookup removes the binding marker from the mapped view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // Requests a full rebind so the first executeBindings installs the text watchers and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in. Every mask tested in
                // executeBindings includes bit 7, so 0x80 alone refreshes all views and reinstalls
                // the watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still unprocessed; executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false, so the caller knows the variable was not applied.
        if (11 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 makes executeBindings re-read all six fields, re-register their slots and
            // rebuild the click listeners without reinstalling the watchers. Example: 0x40 & 0xc1
            // = 0x40, so mobile is reloaded, but 0x40 & 0x80 = 0, so setTextWatcher is skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mobile, 1 repeat password, 2
        // password, 3 get-code enabled flag, 4 verify code, 5 get-code button text. Returning true
        // makes the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMEtRepeatPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMEtPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMBtnGetVerifyCodeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMBtnGetVerifyCodeTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only fieldId 0, a notification for the whole field, sets the bit. Any other property id
        // is ignored and causes no rebind; the five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEtRepeatPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMEtRepeatPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEtPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMEtPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 later drives only the enabled state of mboundView4.
     */
    private boolean onChangeViewModelMBtnGetVerifyCodeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMBtnGetVerifyCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives only the text of mboundView4.
     */
    private boolean onChangeViewModelMBtnGetVerifyCodeTv(androidx.databinding.ObservableField<java.lang.String> ViewModelMBtnGetVerifyCodeTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A field change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mobile
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        // viewModel.mobile.get()
        java.lang.String viewModelMobileGet = null;
        // viewModel.mEtRepeatPassword.get()
        java.lang.String viewModelMEtRepeatPasswordGet = null;
        // viewModel
        ChangePasswordViewModel viewModel = mViewModel;
        // viewModel.mBtnGetVerifyCodeEnable.get()
        java.lang.Boolean viewModelMBtnGetVerifyCodeEnableGet = null;
        // viewModel.mEtPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelMEtPassword = null;
        // viewModel.verifyCode
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        // viewModel.verifyCode.get()
        java.lang.String viewModelVerifyCodeGet = null;
        // viewModel.mEtRepeatPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelMEtRepeatPassword = null;
        // viewModel.mBtnGetVerifyCodeEnable
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMBtnGetVerifyCodeEnable = null;
        // viewModel.mEtPassword.get()
        java.lang.String viewModelMEtPasswordGet = null;
        // viewModel.mBtnGetVerifyCodeTv.get()
        java.lang.String viewModelMBtnGetVerifyCodeTvGet = null;
        // viewModel.mBtnGetVerifyCodeTv
        androidx.databinding.ObservableField<java.lang.String> viewModelMBtnGetVerifyCodeTv = null;
        // viewModel::sure
        OnClickListenerImpl viewModelSureAndroidViewViewOnClickListener = null;
        // viewModel::getCode
        OnClickListenerImpl1 viewModelGetCodeAndroidViewViewOnClickListener = null;
        // viewModel::back
        OnClickListenerImpl2 viewModelBackAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits, so when nothing is dirty no view model field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is bit 0 | bit 6 | bit 7. mobile is re-read when it changed itself, when
            // the view model was replaced, or on a full rebind. Each later mask pairs one field
            // bit with 0xc0 in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.mobile
                    viewModelMobile = (viewModel != null) ? viewModel.mobile : null;
                    // Moves slot 0's listener onto the current field. With a null view model the
                    // slot receives null, so an old view model's field stops triggering rebinds.
                    updateRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // The listeners depend only on the view model, so only bits 6 and 7 rebuild them, and
            // each stub is created once and re-pointed with setValue. With a null view model the
            // locals stay null, so the views below lose their click listeners.
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
                // read viewModel::sure
                viewModelSureAndroidViewViewOnClickListener = (((mViewModelSureAndroidViewViewOnClickListener == null) ? (mViewModelSureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSureAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::getCode
                viewModelGetCodeAndroidViewViewOnClickListener = (((mViewModelGetCodeAndroidViewViewOnClickListener == null) ? (mViewModelGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGetCodeAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::back
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.mEtRepeatPassword
                    viewModelMEtRepeatPassword = (viewModel != null) ? viewModel.mEtRepeatPassword : null;
                    updateRegistration(1, viewModelMEtRepeatPassword);

                    if (viewModelMEtRepeatPassword != null) {
                        // read viewModel.mEtRepeatPassword.get()
                        viewModelMEtRepeatPasswordGet = viewModelMEtRepeatPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.mEtPassword
                    viewModelMEtPassword = (viewModel != null) ? viewModel.mEtPassword : null;
                    updateRegistration(2, viewModelMEtPassword);

                    if (viewModelMEtPassword != null) {
                        // read viewModel.mEtPassword.get()
                        viewModelMEtPasswordGet = viewModelMEtPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.mBtnGetVerifyCodeEnable
                    viewModelMBtnGetVerifyCodeEnable = (viewModel != null) ? viewModel.mBtnGetVerifyCodeEnable : null;
                    updateRegistration(3, viewModelMBtnGetVerifyCodeEnable);

                    if (viewModelMBtnGetVerifyCodeEnable != null) {
                        // read viewModel.mBtnGetVerifyCodeEnable.get()
                        viewModelMBtnGetVerifyCodeEnableGet = viewModelMBtnGetVerifyCodeEnable.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = (viewModel != null) ? viewModel.verifyCode : null;
                    updateRegistration(4, viewModelVerifyCode);

                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.mBtnGetVerifyCodeTv
                    viewModelMBtnGetVerifyCodeTv = (viewModel != null) ? viewModel.mBtnGetVerifyCodeTv : null;
                    updateRegistration(5, viewModelMBtnGetVerifyCodeTv);

                    if (viewModelMBtnGetVerifyCodeTv != null) {
                        // read viewModel.mBtnGetVerifyCodeTv.get()
                        viewModelMBtnGetVerifyCodeTvGet = viewModelMBtnGetVerifyCodeTv.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // mboundView1, mboundView4 and mboundView7 call back, getCode and sure on the view
            // model respectively.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelGetCodeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelSureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // This stops a value just copied in by the inverse listener from being set back again
            // and looping.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGet);
        }
        // Watchers are added only on a full rebind. The inverse listeners are fixed fields that
        // read mViewModel at the time of each edit, so swapping the view model needs no new
        // watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelMBtnGetVerifyCodeTvGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button is disabled when the view
            // model or its flag is null.
            this.mboundView4.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBtnGetVerifyCodeEnableGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelMEtPasswordGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelMEtRepeatPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangePasswordViewModel value;
        /**
         * Stores the target and returns this, or returns null when the target is null so that no
         * listener gets installed.
         */
        public OnClickListenerImpl setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to sure. executeBindings installs this stub only after a
            // setValue with a non-null view model.
            this.value.sure(arg0); 
        }
    }
    /**
     * Same stub shape as OnClickListenerImpl, forwarding clicks to getCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ChangePasswordViewModel value;
        public OnClickListenerImpl1 setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0); 
        }
    }
    /**
     * Same stub shape again, forwarding clicks to back.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ChangePasswordViewModel value;
        public OnClickListenerImpl2 setValue(ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
}
