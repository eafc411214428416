/*
 * Binds a withdraw screen layout to a Presenter and a WithdrawMainWxViewModel, and turns their
 * changes into view updates. Setters and LiveData observers only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits in one step
 * and refreshes only the views whose masks match. The amount EditText is two-way, so edits flow
 * back into viewModel.mWithdrawMoney through an inverse listener. One reused click listener wraps
 * the Presenter for three views, and mWxIsBinded decides whether the user's nickname or a fixed
 * prompt is shown.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

public class WithdrawFragmentMainWxBindingImpl extends WithdrawFragmentMainWxBinding   {

    /**
     * Null because the layout has no included bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 7–11 of the bindings array, so
     * mapBindings can place them beside the tagged views in slots 0–6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_withdraw_fragment_tmp1, 7);
        sViewsWithIds.put(R.id.rl_tmp2, 8);
        sViewsWithIds.put(R.id.tv_tmp4, 9);
        sViewsWithIds.put(R.id.rl_tmp1, 10);
        sViewsWithIds.put(R.id.tv_tmp3, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWithdrawWxMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the amount EditText's text changes. It reads the current text and writes it
        // with setValue only when both the view model and its mWithdrawMoney are non-null;
        // otherwise the edit is dropped. The write comes back through the mWithdrawMoney observer
        // as dirty bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.mWithdrawMoney.getValue()
            //         is viewModel.mWithdrawMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWithdrawWxMoney);
            // localize variables for thread safety
            // viewModel
            cn.tallevio.moying.feature.withdraw.WithdrawMainWxViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mWithdrawMoney != null
            boolean viewModelMWithdrawMoneyJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMWithdrawMoney = viewModel.mWithdrawMoney;

                viewModelMWithdrawMoneyJavaLangObjectNull1 = (viewModelMWithdrawMoney) != (null);
                if (viewModelMWithdrawMoneyJavaLangObjectNull1) {
                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // change callbacks arrive.
                    viewModelMWithdrawMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 12-slot array: tagged views go in by their tag index,
     * and the ids in sViewsWithIds go in by the slot given there.
     */
    public WithdrawFragmentMainWxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WithdrawFragmentMainWxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching ids 0–3 used by
        // updateLiveDataRegistration and onFieldChange. The array slots are passed to the base
        // class in the order of its view fields.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked these views for mapBindings.
        this.etWithdrawWxMoney.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlWithdrawFragmentWx.setTag(null);
        this.tvTmp2.setTag(null);
        this.tvWithdrawMainCardAll.setTag(null);
        this.tvWithdrawMainCardSure.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets bit 0x40 and schedules the first executeBindings, which is the only pass that
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every mask tested in
                // executeBindings (0x50, 0x61, 0x66, 0x68, 0x6f), so it alone forces a full
                // refresh. It also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or observer change until executeBindings swaps the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 11 are the ids these setters pass to notifyPropertyChanged. Any other id
        // leaves state unchanged and returns false, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else if (11 == variableId) {
            setViewModel((cn.tallevio.moying.feature.withdraw.WithdrawMainWxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x50, so a new presenter rebinds the click listeners
            // and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.tallevio.moying.feature.withdraw.WithdrawMainWxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x66, 0x68 and 0x6f, so a new view model re-reads all
            // four LiveData fields and re-registers their observers. It leaves the click listeners
            // alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by the slot id given to updateLiveDataRegistration: 0 is
        // mDueMoney, 1 is mUser, 2 is mWxIsBinded and 3 is mWithdrawMoney. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDueMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUser((androidx.lifecycle.MutableLiveData<cn.tallevio.moying.data.model.User>) object, fieldId);
            case 2 :
                return onChangeViewModelMWxIsBinded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMWithdrawMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDueMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDueMoney, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other fieldId returns false and leaves the
        // flags unchanged, and the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUser(androidx.lifecycle.MutableLiveData<cn.tallevio.moying.data.model.User> ViewModelMUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x66, so a user change re-evaluates the bound flag
                    // and, when bound, the nickname.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWxIsBinded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMWxIsBinded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 also lies in mask 0x66, so flipping the bound flag switches
                    // mboundView2 between the nickname and the prompt.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWithdrawMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMWithdrawMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives only the EditText text through mask 0x68. It is also set
                    // after the inverse listener writes a value.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        cn.tallevio.moying.feature.withdraw.WithdrawMainWxViewModel viewModel = mViewModel;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;
        java.lang.String tvTmp2Text = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelMWxIsBinded = false;
        java.lang.String viewModelMWithdrawMoneyGetValue = null;
        java.lang.String viewModelUserJavaLangObjectNullViewModelUserGetValueNicknameString = null;

        // Example: after setPresenter the flags are 0x10, and 0x10 & 0x50 is nonzero. The single
        // OnClickListenerImpl is then created once, reused, and pointed at the new presenter. If
        // the presenter is null the local stays null and the three views lose their listener.
        if ((dirtyFlags & 0x50L) != 0) {
                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // 0x6f is the union of the three masks below, so the pass skips every view model read when
        // only the presenter changed.
        if ((dirtyFlags & 0x6fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDueMoney = null;
                        java.lang.String viewModelMDueMoneyGetValue = null;
                        if (viewModel != null) {
                            // read viewModel.mDueMoney
                            viewModelMDueMoney = viewModel.mDueMoney;
                        }
                        // Registers the slot 0 observer on this LiveData, or drops it when the
                        // view model or field is null, so a replaced view model stops feeding this
                        // binding.
                        updateLiveDataRegistration(0, viewModelMDueMoney);

                        if (viewModelMDueMoney != null) {
                            // read viewModel.mDueMoney.getValue()
                            viewModelMDueMoneyGetValue = viewModelMDueMoney.getValue();
                        }

                    // read tvTmp2.getResources().getString(R.string.withdraw_show) + viewModel.mDueMoney.getValue() + tvTmp2.getResources().getString(R.string.withdraw_show_yuan)
                    tvTmp2Text = ((tvTmp2.getResources().getString(R.string.withdraw_show)) + (viewModelMDueMoneyGetValue)) + (tvTmp2.getResources().getString(R.string.withdraw_show_yuan));
                }

                if ((dirtyFlags & 0x66L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMWxIsBinded = null;
                        java.lang.Boolean viewModelMWxIsBindedGetValue = null;
                        if (viewModel != null) {
                            // read viewModel.mWxIsBinded
                            viewModelMWxIsBinded = viewModel.mWxIsBinded;
                        }
                        updateLiveDataRegistration(2, viewModelMWxIsBinded);

                        if (viewModelMWxIsBinded != null) {
                            // read viewModel.mWxIsBinded.getValue()
                            viewModelMWxIsBindedGetValue = viewModelMWxIsBinded.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mWxIsBinded.getValue())
                        androidDatabindingViewDataBindingSafeUnboxViewModelMWxIsBinded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMWxIsBindedGetValue);

                    // Records the branch in the local flags only, 0x100 for bound and 0x80 for not
                    // bound. These bits never reach mDirtyFlags.
                    if((dirtyFlags & 0x66L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelMWxIsBinded) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                if ((dirtyFlags & 0x68L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMWithdrawMoney = null;
                        if (viewModel != null) {
                            // read viewModel.mWithdrawMoney
                            viewModelMWithdrawMoney = viewModel.mWithdrawMoney;
                        }
                        updateLiveDataRegistration(3, viewModelMWithdrawMoney);

                        if (viewModelMWithdrawMoney != null) {
                            // read viewModel.mWithdrawMoney.getValue()
                            viewModelMWithdrawMoneyGetValue = viewModelMWithdrawMoney.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
                // Reached only when this pass evaluated mWxIsBinded as true. Only then is mUser
                // observed and read, so while unbound a user change is not re-registered here. A
                // null user leaves the nickname null, and that null is what gets set as the text.
                androidx.lifecycle.MutableLiveData<cn.tallevio.moying.data.model.User> viewModelUser = null;
                cn.tallevio.moying.data.model.User viewModelUserGetValue = null;

                if (viewModel != null) {
                    // read viewModel.mUser
                    viewModelUser = viewModel.mUser;
                }
                // Slot 1, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelUser);

                if (viewModelUser != null) {
                    // read viewModel.mUser.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }

                if (viewModelUserGetValue != null) {
                    // read viewModel.mUser.getValue().getNickname()
                    viewModelUserJavaLangObjectNullViewModelUserGetValueNicknameString = viewModelUserGetValue.getNickname();
                }
        }

        // Example: mWxIsBinded holding false or null gives the fixed prompt, while true keeps the
        // nickname read above, which may be null.
        if ((dirtyFlags & 0x66L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mWxIsBinded.getValue()) ? viewModel.mUser.getValue().getNickname() : "点击绑定微信"
                if (!androidDatabindingViewDataBindingSafeUnboxViewModelMWxIsBinded) {
                    viewModelUserJavaLangObjectNullViewModelUserGetValueNicknameString = "点击绑定微信";
                }
        }
        else {
                // With 0x66 clear, mboundView2 is not touched anyway, because the same mask guards
                // its setText below.
                viewModelUserJavaLangObjectNullViewModelUserGetValueNicknameString = null;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // This is the forward half of the two-way binding; the inverse listener is the reverse
            // half.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWithdrawWxMoney, viewModelMWithdrawMoneyGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh (0x40). The three null callbacks leave just the inverse
            // listener, which reports each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWithdrawWxMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWithdrawWxMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserJavaLangObjectNullViewModelUserGetValueNicknameString);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // All three views share one listener, so the Presenter tells them apart only by the
            // View passed to onClick.
            this.rlWithdrawFragmentWx.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvWithdrawMainCardAll.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvWithdrawMainCardSure.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Refreshes the balance line when mDueMoney or the view model changed, or on a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTmp2, tvTmp2Text);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The Presenter that clicks are forwarded to; it is replaced on every presenter rebind.
         */
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            // Returning null for a null presenter means executeBindings attaches no listener
            // rather than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDueMoney
        flag 1 (0x2L): viewModel.mUser
        flag 2 (0x4L): viewModel.mWxIsBinded
        flag 3 (0x8L): viewModel.mWithdrawMoney
        flag 4 (0x10L): presenter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mWxIsBinded.getValue()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mWxIsBinded.getValue()) is true
    flag mapping end*/
}
