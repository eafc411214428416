/*
 * Keeps the registration form and a RegisterByVerificationViewModel in step through one long dirty
 * mask. Setting the model, or a set on any of its six observed ObservableFields, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the mask under the
 * lock, re-reads only the fields whose bits are set, re-registers them as observed slots 0 to 5
 * and writes them to the views. Typed text flows back through four InverseBindingListeners that
 * set the matching fields directly. The three click listeners are kept objects, re-pointed at the
 * current model whenever the model changes.
 */
package cn.tallevio.moying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.tallevio.moying.R;
import cn.tallevio.moying.feature.register.RegisterByVerificationViewModel;

/**
 * Binds RegisterByVerificationViewModel to the registration screen. The mobile, code, password and
 * invite-code EditTexts are two-way; the get-code button takes its label and enabled state from
 * the model. The back image and the two buttons forward clicks to the model. The agreement link
 * is found by id and handled by the activity.
 */
public class UserActivityRegisterByVerificationBindingImpl extends UserActivityRegisterByVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by id and given a slot here; tv_user_schema takes
     * slot 8, after the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_schema, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundViewN fields are named by slot: 1 back image, 2 mobile, 3 code, 4 get-code button,
     * 5 password, 6 invite code, 7 register button, matching the click and text wiring in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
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
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and kept, so a later model change only
     * re-points it through setValue.
     */
    private OnClickListenerImpl1 mViewModelGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelRegisterAndroidViewViewOnClickListener;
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
            RegisterByVerificationViewModel viewModel = mViewModel;
            // Before a model is bound, or if it holds no such field, the typed text is not stored
            // anywhere and stays only in the view.
            if ((viewModel) != (null) && (viewModel.mobile) != (null)) {
                // The set fires the field's observer, which sets dirty bit 0x1, so the next pass
                // writes the same text back; TextViewBindingAdapter.setText leaves the view
                // untouched when the text is unchanged, so typing does not loop.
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
            RegisterByVerificationViewModel viewModel = mViewModel;
            // Same guard as the mobile listener; a successful set marks dirty bit 0x2.
            if ((viewModel) != (null) && (viewModel.verifyCode) != (null)) {
                viewModel.verifyCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies typed text back into viewModel.mEtPassword.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEtPassword.get()
            //         is viewModel.mEtPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            RegisterByVerificationViewModel viewModel = mViewModel;
            // Same guard; a successful set marks dirty bit 0x8.
            if ((viewModel) != (null) && (viewModel.mEtPassword) != (null)) {
                viewModel.mEtPassword.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies typed text back into viewModel.mEtInviteCode.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEtInviteCode.get()
            //         is viewModel.mEtInviteCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            RegisterByVerificationViewModel viewModel = mViewModel;
            // Same guard; a successful set marks dirty bit 0x10.
            if ((viewModel) != (null) && (viewModel.mEtInviteCode) != (null)) {
                viewModel.mEtInviteCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: bits 0-5 are the observed fields (mobile, verifyCode, mBtnGetVerifyCodeTv, mEtPassword, mEtInviteCode, mBtnGetVerifyCodeEnable), 0x40 the view model, 0x80 a full rebind
    private long mDirtyFlags = -1L;

    public UserActivityRegisterByVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of views captured, bindings[0] through bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityRegisterByVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots are reserved, one per ObservableField that executeBindings
        // registers with updateRegistration 0 to 5; slot 8 is the agreement TextView handed to the
        // base class.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that marked these views for mapBindings are cleared; setRootTag then records
        // this binding on the root view.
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
        setRootTag(root);
        // Schedules the first pass, in which bit 0x80 makes every section of executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 is part of every section mask in executeBindings,
                // so other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setViewModel or
            // field change until the next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id can tell this layout
        // does not declare it.
        boolean variableSet = true;
        // 11 is viewModel in DataBinderMapperImpl.
        if (11 == variableId) {
            setViewModel((RegisterByVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterByVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every section mask except the text watcher one, so the next pass
            // re-reads all six fields, moves their registrations to the new model and re-points
            // the three click listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n must
        // stay in line with the field registered in slot n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMBtnGetVerifyCodeTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMEtPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMEtInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMBtnGetVerifyCodeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot requests no rebind.
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // ObservableField.set reports fieldId 0; each handler turns slot n into dirty bit 1 << n,
        // so slot 0 sets 0x1 and slot 5 sets 0x20, and returning true has the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId leaves the flags alone and schedules nothing.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEtPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMEtPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEtInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMEtInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBtnGetVerifyCodeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMBtnGetVerifyCodeEnable, int fieldId) {
        // A Boolean field with its own bit: flags 0x20 against the label mask 0xc4 give zero, so
        // toggling the enabled state reruns only setEnabled, not the label.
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RegisterByVerificationViewModel viewModel = mViewModel;
        // Each value stays null unless its read section runs; the write section for it uses the
        // same mask, so null reaches a view only when the model or field really is null.
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        java.lang.String viewModelVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBtnGetVerifyCodeTv = null;
        java.lang.String viewModelMBtnGetVerifyCodeTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEtPassword = null;
        java.lang.String viewModelMEtPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEtInviteCode = null;
        java.lang.String viewModelMEtInviteCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMBtnGetVerifyCodeEnable = null;
        java.lang.Boolean viewModelMBtnGetVerifyCodeEnableGet = null;
        // viewModel::back
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;
        // viewModel::getCode
        OnClickListenerImpl1 viewModelGetCodeAndroidViewViewOnClickListener = null;
        // viewModel::register
        OnClickListenerImpl2 viewModelRegisterAndroidViewViewOnClickListener = null;

        // 0xff is the union of all section masks, so with no bit set the model is not read at all.
        if ((dirtyFlags & 0xffL) != 0) {

            // Runs only when the model or a full rebind is pending; with a null model the three
            // locals stay null and setOnClickListener below clears the old listeners.
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {
                // Creates the listener on first use, else reuses it, and points it at the current
                // model; setValue returns the instance because the model is non-null here.
                viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelGetCodeAndroidViewViewOnClickListener = (((mViewModelGetCodeAndroidViewViewOnClickListener == null) ? (mViewModelGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGetCodeAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelRegisterAndroidViewViewOnClickListener = (((mViewModelRegisterAndroidViewViewOnClickListener == null) ? (mViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelRegisterAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Mask 0xc1 is field bit 0x1 plus the model and full-rebind bits. Example: typing a
            // digit sets only 0x1, so this read and the matching setText run while the other five
            // fields are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.mobile
                    viewModelMobile = (viewModel != null) ? viewModel.mobile : null;
                    // Moves the slot 0 observer to this field and drops the old model's one; a
                    // null field leaves slot 0 unobserved.
                    updateRegistration(0, viewModelMobile);

                    if (viewModelMobile != null) {
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = (viewModel != null) ? viewModel.verifyCode : null;
                    updateRegistration(1, viewModelVerifyCode);

                    // A null field leaves the local null, which blanks the view below.
                    if (viewModelVerifyCode != null) {
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.mBtnGetVerifyCodeTv
                    viewModelMBtnGetVerifyCodeTv = (viewModel != null) ? viewModel.mBtnGetVerifyCodeTv : null;
                    updateRegistration(2, viewModelMBtnGetVerifyCodeTv);

                    if (viewModelMBtnGetVerifyCodeTv != null) {
                        viewModelMBtnGetVerifyCodeTvGet = viewModelMBtnGetVerifyCodeTv.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.mEtPassword
                    viewModelMEtPassword = (viewModel != null) ? viewModel.mEtPassword : null;
                    updateRegistration(3, viewModelMEtPassword);

                    if (viewModelMEtPassword != null) {
                        viewModelMEtPasswordGet = viewModelMEtPassword.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.mEtInviteCode
                    viewModelMEtInviteCode = (viewModel != null) ? viewModel.mEtInviteCode : null;
                    updateRegistration(4, viewModelMEtInviteCode);

                    if (viewModelMEtInviteCode != null) {
                        viewModelMEtInviteCodeGet = viewModelMEtInviteCode.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.mBtnGetVerifyCodeEnable
                    viewModelMBtnGetVerifyCodeEnable = (viewModel != null) ? viewModel.mBtnGetVerifyCodeEnable : null;
                    // Slot 5 holds a Boolean field, the only registration that is not a String.
                    updateRegistration(5, viewModelMBtnGetVerifyCodeEnable);

                    if (viewModelMBtnGetVerifyCodeEnable != null) {
                        viewModelMBtnGetVerifyCodeEnableGet = viewModelMBtnGetVerifyCodeEnable.get();
                    }
            }
        }
        // Field changes never touch the click listeners; only a new model or a full rebind resets
        // them.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelGetCodeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelRegisterAndroidViewViewOnClickListener);
        }
        // Text watchers are attached once, on the full rebind after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            // The three null callbacks mean only the inverse listener reacts to edits, which puts
            // typed text back into the model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The get-code button's text follows the model's label; its enabled state is written
            // separately below under its own mask.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMBtnGetVerifyCodeTvGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null Boolean leaves the button disabled.
            this.mboundView4.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBtnGetVerifyCodeEnableGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelMEtPasswordGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelMEtInviteCodeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the back click forwards to; overwritten on each model change.
         */
        private RegisterByVerificationViewModel value;
        public OnClickListenerImpl setValue(RegisterByVerificationViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller assigns no listener; executeBindings
            // only calls it with a non-null one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while attached, which needs a non-null value from setValue.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterByVerificationViewModel value;
        /**
         * Same pattern, forwarding clicks to getCode on the current model.
         */
        public OnClickListenerImpl1 setValue(RegisterByVerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterByVerificationViewModel value;
        /**
         * Same pattern, forwarding clicks to register on the current model.
         */
        public OnClickListenerImpl2 setValue(RegisterByVerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.register(arg0); 
        }
    }
}
