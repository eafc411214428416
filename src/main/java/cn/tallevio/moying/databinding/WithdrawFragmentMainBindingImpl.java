/*
 * Concrete binding that collects the layout's views into a 12-slot array and tracks pending work
 * in the bitmask mDirtyFlags. Its bits are 0x1 for bank info, 0x2 for due money, 0x4 for withdraw
 * money, 0x8 for the presenter, 0x10 for the view model and 0x20 for a full rebind. The setters
 * and the LiveData change callbacks only set bits and request a rebind. executeBindings later
 * reads the bits and pushes the bank name, the due-money text and the withdraw amount into the
 * views, and installs one shared click listener. Edits typed into the EditText flow back into
 * viewModel.mWithdrawMoney through an InverseBindingListener, which makes the amount two-way.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

public class WithdrawFragmentMainBindingImpl extends WithdrawFragmentMainBinding  {

    /**
     * Null because the layout contains no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed array slots 7 to 11. The views that
        // carry bindings fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final android.widget.EditText mboundView3;
    // variables
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public WithdrawFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view at its slot, so 12 must
        // exceed the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WithdrawFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields observed (local ids 0, 1, 2). The casts pick the
        // base-class views from their slots; for example, bindings[1] is rlWithdrawFragmentCard
        // and bindings[6] is tvWithdrawMainCardSure.
        super(bindingComponent, root, 3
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
        // Clearing the tags removes the markers mapBindings used to find these views, so they no
        // longer carry binding tags once they are mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.rlWithdrawFragmentCard.setTag(null);
        this.tvTmp2.setTag(null);
        this.tvWithdrawMainCardAll.setTag(null);
        this.tvWithdrawMainCardSure.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it in, because 0x20 alone already satisfies every mask in
     * executeBindings (0x37, 0x31, 0x32, 0x34, 0x28 each contain it). Any other pending bits are
     * therefore redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings has work left; executeBindings resets the flags to
        // zero under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 11 are the same ids setPresenter and setViewModel pass to notifyPropertyChanged.
     * Any other id returns false, and an object of the wrong type throws ClassCastException at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else if (11 == variableId) {
            setViewModel((cn.tallevio.moying.feature.withdraw.WithdrawMainCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        // The bit is set under the monitor that executeBindings uses to read and clear
        // mDirtyFlags, so a setter running during a bind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.tallevio.moying.feature.withdraw.WithdrawMainCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x10 is part of the masks 0x31, 0x32 and 0x34, so a new view model makes all three
        // LiveData fields be re-read and re-registered against the new instance.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for mBankInfo, 1 for
        // mDueMoney and 2 for mWithdrawMoney. Returning true tells ViewDataBinding to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBankInfo((androidx.lifecycle.MutableLiveData<cn.tallevio.moying.data.model.ServerResponse.BankInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelMDueMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMWithdrawMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBankInfo(androidx.lifecycle.MutableLiveData<cn.tallevio.moying.data.model.ServerResponse.BankInfo> ViewModelMBankInfo, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and no rebind
        // follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelMDueMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDueMoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMWithdrawMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMWithdrawMoney, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so changes that arrive while the
        // views are updated set fresh bits for the next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        java.lang.String viewModelMBankInfoBankName = null;
        cn.tallevio.moying.feature.withdraw.WithdrawMainCardViewModel viewModel = mViewModel;
        java.lang.String tvTmp2AndroidStringWithdrawShowViewModelMDueMoneyTvTmp2AndroidStringWithdrawShowYuan = null;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMDueMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.tallevio.moying.data.model.ServerResponse.BankInfo> viewModelMBankInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDueMoney = null;
        cn.tallevio.moying.data.model.ServerResponse.BankInfo viewModelMBankInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMWithdrawMoney = null;
        java.lang.String viewModelMWithdrawMoneyGetValue = null;
        java.lang.String tvTmp2AndroidStringWithdrawShowViewModelMDueMoney = null;

        // 0x37 combines every bit except the presenter's 0x8, so a change to the presenter alone
        // skips reading the LiveData values.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mBankInfo
                        viewModelMBankInfo = viewModel.mBankInfo;
                    }
                    // Re-points the observer at the current LiveData, or drops it when the model
                    // or field is null; this keeps onFieldChange tied to the live instance.
                    updateLiveDataRegistration(0, viewModelMBankInfo);


                    if (viewModelMBankInfo != null) {
                        // read viewModel.mBankInfo.getValue()
                        viewModelMBankInfoGetValue = viewModelMBankInfo.getValue();
                    }


                    // The bank name stays null if the view model, the LiveData or its value is
                    // null.
                    if (viewModelMBankInfoGetValue != null) {
                        // read viewModel.mBankInfo.getValue().bank_name
                        viewModelMBankInfoBankName = viewModelMBankInfoGetValue.getBank_name();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mDueMoney
                        viewModelMDueMoney = viewModel.mDueMoney;
                    }
                    updateLiveDataRegistration(1, viewModelMDueMoney);


                    if (viewModelMDueMoney != null) {
                        // read viewModel.mDueMoney.getValue()
                        viewModelMDueMoneyGetValue = viewModelMDueMoney.getValue();
                    }


                    // read (@string/withdraw_show) + (viewModel.mDueMoney.getValue())
                    tvTmp2AndroidStringWithdrawShowViewModelMDueMoney = tvTmp2.getResources().getString(R.string.withdraw_show) + viewModelMDueMoneyGetValue;
                    // read (@string/withdraw_show) + (viewModel.mDueMoney.getValue()) + (@string/withdraw_show_yuan)
                    tvTmp2AndroidStringWithdrawShowViewModelMDueMoneyTvTmp2AndroidStringWithdrawShowYuan = tvTmp2AndroidStringWithdrawShowViewModelMDueMoney + tvTmp2.getResources().getString(R.string.withdraw_show_yuan);
            }
            // 0x34 means the withdraw amount changed, the view model was replaced, or a full
            // rebind is due.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mWithdrawMoney
                        viewModelMWithdrawMoney = viewModel.mWithdrawMoney;
                    }
                    updateLiveDataRegistration(2, viewModelMWithdrawMoney);


                    if (viewModelMWithdrawMoney != null) {
                        // read viewModel.mWithdrawMoney.getValue()
                        viewModelMWithdrawMoneyGetValue = viewModelMWithdrawMoney.getValue();
                    }
            }
        }
        // Views are written only when their bits are set, using the values computed above; a view
        // whose source did not change keeps its text.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMBankInfoBankName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. The inverse
            // listener's write-back would otherwise reset the EditText while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMWithdrawMoneyGetValue);
        }
        // The watcher is attached only on a full rebind (0x20), so it is not added again on each
        // pass. After each edit it runs mboundView3androidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // 0x28 means the presenter changed or a full rebind is due. One listener object is reused,
        // and it resolves to null when the presenter is null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }

            // The three views share one listener and therefore reach the same presenter.
            this.rlWithdrawFragmentCard.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvWithdrawMainCardAll.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvWithdrawMainCardSure.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Uses the string built under mask 0x32, so the due-money text updates only when that
            // amount or the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTmp2, tvTmp2AndroidStringWithdrawShowViewModelMDueMoneyTvTmp2AndroidStringWithdrawShowYuan);
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mWithdrawMoney.getValue()
            //         is viewModel.mWithdrawMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            cn.tallevio.moying.feature.withdraw.WithdrawMainCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mWithdrawMoney != null
            boolean viewModelMWithdrawMoneyJavaLangObjectNull = false;
            // viewModel.mWithdrawMoney.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMWithdrawMoney = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is written when the view model or its mWithdrawMoney LiveData is null, so
            // edits before a model is set are not stored.
            if (viewModelJavaLangObjectNull) {


                    // viewModel.mWithdrawMoney
                    viewModelMWithdrawMoney = viewModel.mWithdrawMoney;

                    // viewModel.mWithdrawMoney != null
                    viewModelMWithdrawMoneyJavaLangObjectNull = (viewModelMWithdrawMoney) != (null);
                    if (viewModelMWithdrawMoneyJavaLangObjectNull) {


                        viewModelMWithdrawMoney.setValue(((java.lang.String) (callbackArg_0)));
                    }
            }
        }
    };
    // dirty flags, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;


    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            // Returning null for a null presenter makes executeBindings clear the views' listeners
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, because rlWithdrawFragmentCard,
            // tvWithdrawMainCardAll and tvWithdrawMainCardSure all share this listener.
            this.value.onClick(arg0); 
        }
    }
}
