/*
 * Binds four values to an included invite layout: an invite-code text, two other text views, and
 * one click handler shared by three views. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. The 0x10 bit is set by invalidateAll and is
 * part of every mask, so a full invalidate refreshes all four bindings.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;

public class MeIncludeInviteBindingImpl extends MeIncludeInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills slot 7 by looking up this id; slots 0 to 6 are found through the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_invite_decor, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created on first use and then reused, so a new presenter only rebinds the existing instance.
     */
    private OnClickListenerImpl mPresenterOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MeIncludeInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7; the super call below takes slots 2,
        // 7, 1, 3 and 6 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeIncludeInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.inviteCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlInviteNow.setTag(null);
        this.tvInviteDuplicate.setTag(null);
        this.tvInviteWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; bit 0x10 appears in every mask
                // in executeBindings, so all views update.
                mDirtyFlags = 0x10L;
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
        // Ids other than these four return false and change nothing.
        if (9 == variableId) {
            setInviteCode((String) variable);
        }
        else if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else if (8 == variableId) {
            setMoney((String) variable);
        }
        else if (13 == variableId) {
            setChild((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteCode(@Nullable String InviteCode) {
        this.mInviteCode = InviteCode;
        synchronized(this) {
            // Only marks this value dirty; the text is applied on the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setChild(@Nullable String Child) {
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a setter that runs during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteCode = mInviteCode;
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        java.lang.String money = mMoney;
        java.lang.String child = mChild;
        cn.tallevio.moying.databinding.MeIncludeInviteBindingImpl.OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;
        boolean presenterJavaLangObjectNull = false;

        // 0x12 means either the presenter changed (0x2) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterOnClickAndroidViewViewOnClickListener = (mPresenterOnClickListener == null) ? (mPresenterOnClickListener = new cn.tallevio.moying.databinding.MeIncludeInviteBindingImpl.OnClickListenerImpl()) : mPresenterOnClickListener;
                // setValue returns the same listener for a non-null presenter; if the presenter is
                // null the variable stays null and the views get no listener.
                presenterOnClickAndroidViewViewOnClickListener = presenterOnClickAndroidViewViewOnClickListener.setValue(presenter);
            }
        }
        // For example, setMoney alone leaves flags at 0x4; 0x4 & 0x11 is 0, so the invite code is
        // skipped, while 0x4 & 0x14 is non-zero, so only mboundView5 is set.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCode, inviteCode);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, child);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, money);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.rlInviteNow.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvInviteDuplicate.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvInviteWithdraw.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the current presenter and passes each click to it along with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): inviteCode
        flag 1 (0x2L): presenter
        flag 2 (0x4L): money
        flag 3 (0x8L): child
        flag 4 (0x10L): null
    flag mapping end*/
}
