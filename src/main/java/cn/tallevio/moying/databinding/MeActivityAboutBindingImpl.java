/*
 * Binds the about screen's layout to a Presenter. The constructor takes seven views out of the
 * inflated root by index. Setting a presenter raises a dirty bit and requests a rebind. When the
 * rebind runs, executeBindings reads and clears the dirty bits under the binding's lock; if the
 * presenter bit or the full-invalidate bit is set, it wraps the presenter in one reused click
 * listener and attaches that listener to the back icon and four rows. mDirtyFlags is the state
 * shared by the setters and executeBindings, and each access to it is synchronized on this
 * binding.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

public class MeActivityAboutBindingImpl extends MeActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill for this screen.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view has an id but no binding expression, so it is found through this id map
        // and stored in slot 6 of the bindings array.
        sViewsWithIds.put(R.id.tv_about_company, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public MeActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 is the root, slots 1 to 5 are the tagged
        // views and slot 6 is the id-mapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once each view is captured; setRootTag then stores this binding on the
        // root view.
        this.ivMeAboutBack.setTag(null);
        this.llAboutContact.setTag(null);
        this.llAboutTaobao.setTag(null);
        this.llAboutUpgrade.setTag(null);
        this.llInviteShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Running invalidateAll here makes the first executeBindings see bit 0x2, so listeners are
        // applied even before any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1 bit without harm, because the 0x3 mask
                // in executeBindings matches 0x2 on its own.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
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
            // OR keeps bits that are already pending, and requestRebind schedules executeBindings
            // instead of running it inline.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use, so a setter
            // that runs during the pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and reused; setValue swaps in the current
                // presenter, and a null presenter leaves the local listener null.
                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setPresenter(null) the flags are 0x1, the 0x3 mask matches and all
            // five views get a null listener, which removes their click handlers.
            this.ivMeAboutBack.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llAboutContact.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llAboutTaobao.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llAboutUpgrade.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llInviteShare.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            // Returning null for a null presenter makes the caller pass null to setOnClickListener
            // rather than a listener holding no presenter.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, so one presenter method receives clicks from
            // every view wired to this listener.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
