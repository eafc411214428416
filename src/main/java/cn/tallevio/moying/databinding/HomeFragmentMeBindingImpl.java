/*
 * Binds the "me" home screen views to six variables (isVip, isDayVip, presenter, capacity,
 * vipInfo, viewModel) and to two LiveData fields of the view model, user and withdrawMoney. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind, while LiveData
 * changes set bit 0x1 or 0x2 through onFieldChange. executeBindings copies and clears the flags
 * under the lock, computes only the values whose bits are set, and then writes them into the
 * views. Clicks on five views go through numbered callbacks into _internalCallbackOnClick, which
 * forwards them to the current presenter; three other views get a listener that wraps the
 * presenter directly.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

public class HomeFragmentMeBindingImpl extends HomeFragmentMeBinding implements cn.tallevio.moying.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to fixed slots 15, 16 and 17 of the 18-entry array that mapBindings
        // fills, so the constructor can pick those views out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_me_progress, 15);
        sViewsWithIds.put(R.id.pb_me, 16);
        sViewsWithIds.put(R.id.iv_me_upgrade_right_angle, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final cn.tallevio.moying.custom_view.LineTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public HomeFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an array of 18 entries; the private
        // constructor casts entries by index, so each slot number must match the layout and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is viewModel.user and slot 1 is
        // viewModel.withdrawMoney, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.vondear.rxui.view.roundprogressbar.RxRoundProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to find it.
        this.llMeToolEncryptChat.setTag(null);
        this.llMeToolEncryptGame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.tallevio.moying.custom_view.LineTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlMeAbout.setTag(null);
        this.rlMeInvite.setTag(null);
        this.rlMeSetting.setTag(null);
        this.rlMeUpgrade.setTag(null);
        this.rlMeWithdraw.setTag(null);
        this.tvMeLogout.setTag(null);
        this.tvMeMobile.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.tallevio.moying.generated.callback.OnClickListener(this, 4);
        mCallback2 = new cn.tallevio.moying.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cn.tallevio.moying.generated.callback.OnClickListener(this, 5);
        mCallback3 = new cn.tallevio.moying.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.tallevio.moying.generated.callback.OnClickListener(this, 1);
        // Runs last, after all views and callbacks exist, so the first pass can write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and it is part of every mask tested in executeBindings. Setting
                // it alone therefore forces every block to run in the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter, field change or invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setIsVip((Boolean) variable);
        }
        else if (2 == variableId) {
            setIsDayVip((Boolean) variable);
        }
        else if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else if (6 == variableId) {
            setCapacity((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setVipInfo((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setViewModel((cn.tallevio.moying.feature.home.me.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVip(@Nullable Boolean IsVip) {
        // Example: setIsVip(true) sets 0x4; in the next pass the 0x104 block picks the
        // home_me_user_vip drawable and makes mboundView3 visible.
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIsDayVip(@Nullable Boolean IsDayVip) {
        this.mIsDayVip = IsDayVip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCapacity(@Nullable java.lang.String Capacity) {
        this.mCapacity = Capacity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVipInfo(@Nullable java.lang.String VipInfo) {
        this.mVipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.tallevio.moying.feature.home.me.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field ids are the ones passed to updateLiveDataRegistration in
                // executeBindings; returning true tells the base class to schedule a rebind.
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<cn.tallevio.moying.data.model.User>) object, fieldId);
            case 1 :
                return onChangeViewModelWithdrawMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<cn.tallevio.moying.data.model.User> ViewModelUser, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 makes the next pass read user again and rewrite tvMeMobile.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawMoney(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWithdrawMoney, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x2 makes the next pass read withdrawMoney again and rewrite
                    // mboundView12.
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
            // Copying and then clearing under the lock means a change made during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one snapshot even if
        // a setter runs meanwhile.
        java.lang.Boolean isVip = mIsVip;
        java.lang.Boolean isDayVip = mIsDayVip;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVip = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDayVip = false;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableMeUserVipMboundView1AndroidDrawableMeUserNormal = null;
        androidx.lifecycle.MutableLiveData<cn.tallevio.moying.data.model.User> viewModelUser = null;
        cn.tallevio.moying.data.model.User viewModelUserValue = null;
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;
        java.lang.String capacity = mCapacity;
        java.lang.String mboundView12AndroidStringMeWithdrawViewModelWithdrawMoney = null;
        int isVipViewVISIBLEViewGONE = 0;
        cn.tallevio.moying.feature.home.me.MeViewModel viewModel = mViewModel;
        java.lang.String mboundView12AndroidStringMeWithdrawViewModelWithdrawMoneyMboundView12AndroidStringWithdrawShowYuan = null;
        int isDayVipViewVISIBLEViewGONE = 0;
        java.lang.String vipInfo = mVipInfo;
        java.lang.String viewModelUserGetMobile = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawMoney = null;
        java.lang.String viewModelWithdrawMoneyValue = null;

        // safeUnbox turns a null Boolean into false, so a null isVip shows the home_me_user_normal
        // drawable and hides mboundView3. Example: dirtyFlags 0x4 gives 0x4 & 0x104 != 0, so this
        // block runs.
        if ((dirtyFlags & 0x104L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isVip)
                androidxDatabindingViewDataBindingSafeUnboxIsVip = androidx.databinding.ViewDataBinding.safeUnbox(isVip);
            if((dirtyFlags & 0x104L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsVip) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                    // read isVip ? @drawable/home_me_user_vip : @drawable/home_me_user_normal
        mboundView1AndroidDrawableMeUserVipMboundView1AndroidDrawableMeUserNormal = ((androidxDatabindingViewDataBindingSafeUnboxIsVip) ? (getDrawableFromResource(mboundView1, R.drawable.home_me_user_vip)) : (getDrawableFromResource(mboundView1, R.drawable.home_me_user_normal)));
                    // read isVip ? View.VISIBLE : View.GONE
        isVipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // As with isVip, a null isDayVip counts as false and hides mboundView4.
        if ((dirtyFlags & 0x108L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDayVip)
                androidxDatabindingViewDataBindingSafeUnboxIsDayVip = androidx.databinding.ViewDataBinding.safeUnbox(isDayVip);
            if((dirtyFlags & 0x108L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDayVip) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                    // read isDayVip ? View.VISIBLE : View.GONE
                    isDayVipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsDayVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // The wrapper object is created once and reused across passes. When presenter is
                // null the local stays null, so the three views below get a null listener.
                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // 0x183 covers user, withdrawMoney, viewModel and the full-rebind bit, so a new viewModel
        // (0x80) reads both LiveData fields again.
        if ((dirtyFlags & 0x183L) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.user
                    viewModelUser = viewModel != null ? viewModel.user : null;
                    // Moves observation of slot 0 to the current LiveData, or drops it when there
                    // is none. Later value changes then come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelUser);
                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserValue = viewModelUser.getValue();
                    }
                    // read viewModel.user.getValue().getMobile()
                    viewModelUserGetMobile = (viewModelUserValue) != null ? viewModelUserValue.getMobile() : null;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.withdrawMoney
                    viewModelWithdrawMoney = viewModel != null ? viewModel.withdrawMoney : null;
                    updateLiveDataRegistration(1, viewModelWithdrawMoney);
                    if (viewModelWithdrawMoney != null) {
                        // read viewModel.withdrawMoney.getValue()
                        viewModelWithdrawMoneyValue = viewModelWithdrawMoney.getValue();
                    }
        // The label is the me_withdraw string, then the withdrawMoney value, then the
        // withdraw_show_yuan string. Java string concatenation writes a null value as the text
        // null.
        mboundView12AndroidStringMeWithdrawViewModelWithdrawMoney = this.mboundView12.getResources().getString(R.string.me_withdraw)+ viewModelWithdrawMoneyValue;
        mboundView12AndroidStringMeWithdrawViewModelWithdrawMoneyMboundView12AndroidStringWithdrawShowYuan = mboundView12AndroidStringMeWithdrawViewModelWithdrawMoney + this.mboundView12.getResources().getString(R.string.withdraw_show_yuan);

                }
        }
        // All views are written only after every value has been computed, each block gated by the
        // same mask as its computation.
        if ((dirtyFlags & 0x110L) != 0) {

            this.llMeToolEncryptChat.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llMeToolEncryptGame.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvMeLogout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableMeUserVipMboundView1AndroidDrawableMeUserNormal);
            this.mboundView3.setVisibility(isVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12AndroidStringMeWithdrawViewModelWithdrawMoneyMboundView12AndroidStringWithdrawShowYuan);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vipInfo);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView4.setVisibility(isDayVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, capacity);
        }
        // Runs only on a full rebind, because the five callbacks are final and never change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.rlMeAbout.setOnClickListener(mCallback5);
            this.rlMeInvite.setOnClickListener(mCallback3);
            this.rlMeSetting.setOnClickListener(mCallback2);
            this.rlMeUpgrade.setOnClickListener(mCallback1);
            this.rlMeWithdraw.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs for a user, viewModel or full change; a null mobile value is passed on to the
            // view as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeMobile, viewModelUserGetMobile);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Every case reads mPresenter again at click time, so a presenter set after the last pass
        // still gets the click, and a null presenter turns the click into a no-op. All five ids
        // pass the clicked view, so the presenter must tell the sources apart by the view it
        // receives.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private cn.tallevio.moying.helper.Presenter value;
        /**
         * Returns null for a null presenter, so a view is handed this listener only while value is
         * non-null; onClick relies on that and does not check for null.
         */
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.withdrawMoney
        flag 2 (0x4L): isVip
        flag 3 (0x8L): isDayVip
        flag 4 (0x10L): presenter
        flag 5 (0x20L): capacity
        flag 6 (0x40L): vipInfo
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
