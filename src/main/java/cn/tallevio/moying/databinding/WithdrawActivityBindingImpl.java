/*
 * Ties the withdraw screen to a Presenter and a WithdrawViewModel. Setting either variable, or a
 * new value in the model's mWithdrawMoney LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind; executeBindings snapshots and clears the mask, re-registers the LiveData as observed
 * slot 0, writes its value out and gives the two clickable views one shared listener. A presenter
 * change never re-reads the money, and a money change never touches the listeners.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

/**
 * Dirty bits: 0x1 viewModel.mWithdrawMoney, 0x2 presenter, 0x4 view model, 0x8 full rebind.
 * tv_tmp1 shows the withdrawable balance; the back icon and the "withdraw" row go to the presenter.
 */
public class WithdrawActivityBindingImpl extends WithdrawActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are the tagged views; the two views found by id take slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_withdraw_tmp1, 4);
        sViewsWithIds.put(R.id.rl_withdraw_tmp1, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public WithdrawActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WithdrawActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 is viewModel.mWithdrawMoney.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The public view fields were assigned by the base constructor from the array passed to
        // super, so their binding tags are cleared through them here; the two id-found views carry
        // none.
        this.ivMeWithdrawBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlWithdrawIntoMain.setTag(null);
        this.tvTmp1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both section masks, 0xd and 0xa, so a full rebind runs every
                // section; assigning drops other pending bits that would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else if (11 == variableId) {
            setViewModel((cn.tallevio.moying.feature.withdraw.WithdrawViewModel) variable);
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
            // Bit 0x2 is only in mask 0xa, so a new presenter rewires the clicks without
            // re-reading the money.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.tallevio.moying.feature.withdraw.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xd, so a new model re-reads mWithdrawMoney and moves the
            // observation to it, leaving the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMWithdrawMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMWithdrawMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMWithdrawMoney, int fieldId) {
        // Only fieldId 0 marks the money dirty; anything else returns false and schedules no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        cn.tallevio.moying.feature.withdraw.WithdrawViewModel viewModel = mViewModel;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMWithdrawMoney = null;
        java.lang.String viewModelMWithdrawMoneyGetValue = null;

        // Mask 0xd is LiveData bit 0x1, model bit 0x4 and full-rebind bit 0x8. Example: a new
        // value in mWithdrawMoney sets 0x1; 0x1 & 0xd is nonzero, so the value is re-read and
        // written, while 0x1 & 0xa is zero and the listeners stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mWithdrawMoney
                    viewModelMWithdrawMoney = viewModel.mWithdrawMoney;
                }
                // Runs even with a null model, so replacing the model with null stops the
                // observation of the old LiveData.
                updateLiveDataRegistration(0, viewModelMWithdrawMoney);

                if (viewModelMWithdrawMoney != null) {
                    // read viewModel.mWithdrawMoney.getValue()
                    viewModelMWithdrawMoneyGetValue = viewModelMWithdrawMoney.getValue();
                }
        }
        // Mask 0xa is presenter bit 0x2 plus full rebind 0x8; with a null presenter the local
        // stays null and both views lose their click listener.
        if ((dirtyFlags & 0xaL) != 0) {
                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }

            this.ivMeWithdrawBack.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.rlWithdrawIntoMain.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or a LiveData with no value writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTmp1, viewModelMWithdrawMoneyGetValue);
        }
    }
    // dirty flags, all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mWithdrawMoney
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
