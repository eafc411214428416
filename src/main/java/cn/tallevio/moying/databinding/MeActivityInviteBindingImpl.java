/*
 * Binds the invite screen. Four variables (invite code, presenter, money and child) are stored by
 * their setters, and each setter raises its own dirty bit and requests a rebind. executeBindings
 * forwards only the changed values to the included invite binding, wires the back icon's click to
 * the presenter, then runs the include's pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the include as well. mDirtyFlags,
 * guarded by this binding's lock, is the state shared by the setters, the include-change callback
 * and executeBindings.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

public class MeActivityInviteBindingImpl extends MeActivityInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the six-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 (mboundView1) contains one include tagged me_include_invite, and its
        // binding is placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"me_include_invite"},
            new int[] {3},
            new int[] {R.layout.me_include_invite});
        sViewsWithIds = new android.util.SparseIntArray();
        // The rule icon and bottom bar have ids but no expressions, so they fill slots 4 and 5
        // through the id map.
        sViewsWithIds.put(R.id.me_include_invite_rule, 4);
        sViewsWithIds.put(R.id.ll_invite_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public MeActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots hold the root, the inner RelativeLayout, the back icon, the include
        // binding and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the include binding is watched as field 0, and its changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (cn.tallevio.moying.databinding.MeIncludeInviteBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.ivMeInviteBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a single pass after this call
                // reapplies all values.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so its own views are rebound and do not wait on the
        // values this binding forwards.
        includeInviteShow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts as pending for this binding.
        if (includeInviteShow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 9 for invite code, 1 for presenter, 8 for money and 13 for child; a value of
        // the wrong type makes the cast throw ClassCastException.
        if (9 == variableId) {
            setInviteCode((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else if (8 == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setChild((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteCode(@Nullable java.lang.String InviteCode) {
        this.mInviteCode = InviteCode;
        synchronized(this) {
            // Bit 0x2 selects the 0x22 branch in executeBindings, so only the invite code is
            // forwarded on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setChild(@Nullable java.lang.String Child) {
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so that both bindings use one owner.
        includeInviteShow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include binding; any other field id is ignored and returns false.
                return onChangeIncludeInviteShow((cn.tallevio.moying.databinding.MeIncludeInviteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeInviteShow(cn.tallevio.moying.databinding.MeIncludeInviteBinding IncludeInviteShow, int fieldId) {
        // Only fieldId 0, a change of the whole object, raises bit 0x1 and returns true to report
        // a relevant change; no mask in executeBindings tests 0x1, and the pass still ends in
        // executeBindingsOn for the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass marks its change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteCode = mInviteCode;
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        java.lang.String money = mMoney;
        java.lang.String child = mChild;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // This branch runs when the presenter bit 0x4 or the catch-all bit 0x20 is set; a null
        // presenter leaves the listener null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // Example: after setInviteCode("X") only 0x2 is set, so 0x22 matches and only the invite
        // code is forwarded, while the 0x30, 0x28 and 0x24 branches are skipped and child, money
        // and presenter are not pushed again.
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeInviteShow.setInviteCode(inviteCode);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeInviteShow.setChild(child);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeInviteShow.setMoney(money);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeInviteShow.setPresenter(presenter);
            // A null presenter sets a null listener here, which removes the back icon's click
            // handler.
            this.ivMeInviteBack.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        // The include's pending bindings run now, in the same pass as this binding's, instead of
        // waiting for the include's own scheduled rebind.
        executeBindingsOn(includeInviteShow);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            // A null presenter yields a null listener, so a listener that holds no presenter is
            // never attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the presenter unchanged.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInviteShow
        flag 1 (0x2L): inviteCode
        flag 2 (0x4L): presenter
        flag 3 (0x8L): money
        flag 4 (0x10L): child
        flag 5 (0x20L): null
    flag mapping end*/
}
