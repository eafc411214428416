/*
 * Connects the add-card layout to a WithdrawAddCardViewModel and a Presenter in both directions.
 * Setting a variable, or a change in one of the three observed LiveData strings, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits under the lock, reads
 * only the values the bits cover, and pushes text and click listeners into the views. In the other
 * direction, a text watcher on each of the three EditTexts writes the edited string back into the
 * matching LiveData, and that LiveData's change notice brings the text back through setText. After
 * construction, every read and write of mDirtyFlags happens inside synchronized(this).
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

public class WithdrawActivityAddCardBindingImpl extends WithdrawActivityAddCardBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve from include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner has an id but no binding expression, so it is found by id and stored at
        // index 6; the views at indexes 0 to 5 come from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_bank, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 is bound two-way to viewModel.mRealName, mboundView3 to mCardNum and mboundView4
     * to mBankMobile.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // variables
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;
    /**
     * The click listener objects are kept in fields and re-pointed with setValue on each rebind
     * instead of being allocated again; a null field only means none has been needed yet.
     */
    private OnClickListenerImpl1 mViewModelSaveBankInfoAndroidViewViewOnClickListener;
    /**
     * Called through the text watcher installed in executeBindings after mboundView2's text
     * changes; it copies the text into viewModel.mRealName and does nothing when either the view
     * model or that LiveData is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mRealName.getValue()
            //         is viewModel.mRealName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            cn.tallevio.moying.feature.withdraw.WithdrawAddCardViewModel viewModel = mViewModel;
            // viewModel.mRealName != null
            boolean viewModelMRealNameJavaLangObjectNull = false;
            // viewModel.mRealName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMRealName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMRealName = viewModel.mRealName;

                viewModelMRealNameJavaLangObjectNull = (viewModelMRealName) != (null);
                if (viewModelMRealNameJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, where text watcher callbacks
                    // arrive; it triggers onChangeViewModelMRealName, which sets bit 0x2 and leads
                    // back to setText on this same view.
                    viewModelMRealName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the real name, applied to mboundView3 and viewModel.mCardNum.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCardNum.getValue()
            //         is viewModel.mCardNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            cn.tallevio.moying.feature.withdraw.WithdrawAddCardViewModel viewModel = mViewModel;
            // viewModel.mCardNum != null
            boolean viewModelMCardNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCardNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCardNum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCardNum = viewModel.mCardNum;

                viewModelMCardNumJavaLangObjectNull = (viewModelMCardNum) != (null);
                if (viewModelMCardNumJavaLangObjectNull) {




                    viewModelMCardNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back again, applied to mboundView4 and viewModel.mBankMobile.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mBankMobile.getValue()
            //         is viewModel.mBankMobile.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            cn.tallevio.moying.feature.withdraw.WithdrawAddCardViewModel viewModel = mViewModel;
            // viewModel.mBankMobile != null
            boolean viewModelMBankMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mBankMobile
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMBankMobile = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMBankMobile = viewModel.mBankMobile;

                viewModelMBankMobileJavaLangObjectNull = (viewModelMBankMobile) != (null);
                if (viewModelMBankMobileJavaLangObjectNull) {




                    viewModelMBankMobile.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WithdrawActivityAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of binding slots, indexes 0 to 6, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private WithdrawActivityAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching the localFieldId values 0 to 2 used
        // by updateLiveDataRegistration and onFieldChange; each cast relies on the layout placing
        // the right view type at its index: 1 back image, 6 spinner, 5 save text.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were needed only to locate the views during mapBindings, so they are reset to
        // null once the fields hold the views.
        this.ivMeWithdrawAddCardBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvWithdrawAddCardSave.setTag(null);
        // Stores this binding on the root view, so later lookups on that root return this object.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone is enough: every mask tested in
                // executeBindings includes it, for example 0x20 & 0x31 = 0x20, so all views are
                // refreshed and the text watchers are installed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after requestRebind but before the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 1 and 11 stand for presenter and viewModel; any other id returns false so the
     * caller knows this layout does not declare it, and a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: presenter
        if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        // 11: viewModel
        else if (11 == variableId) {
            setViewModel((cn.tallevio.moying.feature.withdraw.WithdrawAddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is covered only by mask 0x28, so a new presenter rebinds just the back
            // button's click listener and leaves the text fields alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.tallevio.moying.feature.withdraw.WithdrawAddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x30 and 0x34, so a new view model re-reads all
            // three LiveData fields, moves the observers to them and rebinds the save button; it
            // is not in 0x28, so the back button listener stays as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 card number, 1 real
        // name, 2 bank mobile. Returning true tells the base class to request a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCardNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMBankMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelMCardNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCardNum, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; for example, a new value in
        // mCardNum reaches mask 0x31 in executeBindings and re-sets only mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRealName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBankMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMBankMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        cn.tallevio.moying.feature.withdraw.WithdrawAddCardViewModel viewModel = mViewModel;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSaveBankInfoAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCardNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMRealName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMBankMobile = null;
        java.lang.String viewModelMCardNumGetValue = null;
        java.lang.String viewModelMRealNameGetValue = null;
        java.lang.String viewModelMBankMobileGetValue = null;

        // 0x28 is a presenter change (0x8) or a full refresh (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

                if (presenter != null) {
                    // read presenter::onClick
                    if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                        mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached listener, now pointed at the current
                    // presenter; when presenter is null the local stays null, and the back
                    // button's listener is cleared below.
                    presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener.setValue(presenter);
                }
        }
        // 0x37 is every bit except the presenter's, so this section is skipped when only the
        // presenter changed.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCardNum
                        viewModelMCardNum = viewModel.mCardNum;
                    }
                    // Registration runs even when viewModelMCardNum is null, which drops the
                    // observer on any earlier LiveData in slot 0, so an old view model can no
                    // longer mark this binding dirty.
                    updateLiveDataRegistration(0, viewModelMCardNum);

                    // A null LiveData leaves the text value null, and setText then shows an empty
                    // field.
                    if (viewModelMCardNum != null) {
                        // read viewModel.mCardNum.getValue()
                        viewModelMCardNumGetValue = viewModelMCardNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRealName
                        viewModelMRealName = viewModel.mRealName;
                    }
                    updateLiveDataRegistration(1, viewModelMRealName);

                    if (viewModelMRealName != null) {
                        // read viewModel.mRealName.getValue()
                        viewModelMRealNameGetValue = viewModelMRealName.getValue();
                    }
            }
            // 0x30 covers only a new view model or a full refresh, because the save handler
            // depends on the view model object and not on any LiveData value.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::saveBankInfo
                        if (mViewModelSaveBankInfoAndroidViewViewOnClickListener == null) {
                            mViewModelSaveBankInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelSaveBankInfoAndroidViewViewOnClickListener = mViewModelSaveBankInfoAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBankMobile
                        viewModelMBankMobile = viewModel.mBankMobile;
                    }
                    updateLiveDataRegistration(2, viewModelMBankMobile);

                    if (viewModelMBankMobile != null) {
                        // read viewModel.mBankMobile.getValue()
                        viewModelMBankMobileGetValue = viewModelMBankMobile.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // All reads happen above, so the views are updated only from the locals collected in
            // this pass.
            this.ivMeWithdrawAddCardBack.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMRealNameGetValue);
        }
        // The text watchers are installed only on a full refresh; the three inverse listeners are
        // fixed fields, so later passes have nothing new to attach.
        if ((dirtyFlags & 0x20L) != 0) {

            // With the three callbacks null, only the inverse listener remains, and it fires after
            // each text change to push the edit into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the new content matches the current
            // text, so a value that came from the user's own typing does not reset the cursor or
            // set off the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMCardNumGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMBankMobileGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When the view model is null the listener here is null, which removes the save click
            // handler.
            this.tvWithdrawAddCardSave.setOnClickListener(viewModelSaveBankInfoAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the presenter and forwards clicks to its onClick; onClick needs a non-null value,
     * which executeBindings ensures by checking the presenter before calling setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    /**
     * Same pattern for the save button: the clicked view is passed on to the view model's
     * saveBankInfo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private cn.tallevio.moying.feature.withdraw.WithdrawAddCardViewModel value;
        public OnClickListenerImpl1 setValue(cn.tallevio.moying.feature.withdraw.WithdrawAddCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.saveBankInfo(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCardNum
        flag 1 (0x2L): viewModel.mRealName
        flag 2 (0x4L): viewModel.mBankMobile
        flag 3 (0x8L): presenter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
