/*
 * Builds the file picker binding from a seven-slot array filled by one pass over the inflated
 * tree, passes the five named views to the base class and schedules the first rebind. The
 * presenter and title reach it through setPresenter, setTitle or setVariable with ids 1 and 3.
 * Each setter sets its dirty bit, 0x1 or 0x2, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates the shared click listener
 * on the finish and done buttons and the title text. Each of these is touched only when its own
 * bit or the full bit 0x4 is set.
 */
package cn.tallevio.moying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;

/**
 * Keeps one OnClickListenerImpl for its lifetime and points it at the current presenter on each
 * rebind, so both buttons share it.
 */
public class FilePickerActivityBindingImpl extends FilePickerActivityBinding {

    /**
     * Null: there are no included layouts to map into slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views with an id but no binding expression. Slots 1 to 3 (finish button, title text, done
     * button) carry expressions and are found by their binding_N tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_file_picker_title, 4);
        sViewsWithIds.put(R.id.tl_file_picker_fragment, 5);
        sViewsWithIds.put(R.id.vp_file_picker_fragment, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public FilePickerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three tagged views and the three id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilePickerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout: slot 1 is the finish ImageView, 4 the title
        // RelativeLayout, 5 the TabLayout, 3 the done TextView and 6 the ViewPager. A view of
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the binding tags left on the tagged views after lookup.
        this.ivFilePickerFinish.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFilePickerDone.setTag(null);
        // setRootTag records this binding on the root before invalidateAll schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, counts as pending.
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
        // 1 is the presenter's id and 3 the title's. Any other id returns false.
        if (1 == variableId) {
            // A value that is not a Presenter throws ClassCastException from this cast.
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else if (3 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        // Setting the same presenter again still marks it dirty and rebinds; old and new values
        // are not compared.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x2 marks the title. Example: setTitle("Files") gives flags 0x2, and 0x2 & 0x6 is
        // nonzero while 0x2 & 0x5 is 0, so only the text is updated.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, so no outside change triggers a rebind by
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals hold one snapshot of both values for the whole pass.
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is presenter (0x1) plus all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null presenter leaves the listener null, which clears both click handlers.
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The same listener instance serves both buttons, so a click on either reaches the
            // presenter's onClick with the clicked view.
            this.ivFilePickerFinish.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvFilePickerDone.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        // 0x6 is title (0x2) plus all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // Reached on the first pass even with a null title, since the flags set by the
            // constructor's invalidateAll carry 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        /**
         * Returns the same object for every non-null presenter, so the buttons keep one listener
         * across rebinds; null yields null.
         */
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here while the listener is attached, since setValue returns null
            // instead of this for a null presenter, and that null is what gets attached.
            this.value.onClick(arg0); 
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
