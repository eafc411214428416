/*
 * Binds the settings screen layout to a Boolean delete flag and a Presenter. Each setter records
 * which input changed as a bit in mDirtyFlags and requests a rebind; executeBindings later applies
 * only the parts whose bits are set. The checkbox state flows both ways: it is pushed from the
 * Boolean in executeBindings and written back through the inverse listener when the user toggles
 * it. One reusable OnClickListenerImpl forwards clicks from five views to the Presenter, and every
 * access to mDirtyFlags happens under the instance lock.
 */
package cn.tallevio.moying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;

public class MeActivitySettingBindingImpl extends MeActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to binding-array slots for views that carry no expressions, which are slots 6
     * to 9; slot 0 is the root and slots 1 to 5 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_setting_title, 6);
        sViewsWithIds.put(R.id.me_setting_basic, 7);
        sViewsWithIds.put(R.id.me_setting_encrypt, 8);
        sViewsWithIds.put(R.id.me_setting_secure, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbMeSettingDeleteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back into Delete
            boolean callbackArg_0 = cbMeSettingDelete.isChecked();
            setDelete(callbackArg_0);
        }
    };

    public MeActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array, slots 0 to 9, with one slot per view this class
        // references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange always returning false. Each cast requires the slot to hold that exact
        // view type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cbMeSettingDelete.setTag(null);
        this.ivMeSettingBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeSettingChangeEncryptPass.setTag(null);
        this.tvMeSettingChangePassword.setTag(null);
        this.tvMeSettingChangeWelcomePass.setTag(null);
        setRootTag(root);
        // Starts with every input marked dirty, so the first pass sets the checkbox, the click
        // listeners and the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because both masks in
                // executeBindings (0x5 and 0x6) include bit 0x4, so every block runs.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails the cast.
        if (4 == variableId) {
            setDelete((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelete(@Nullable java.lang.Boolean Delete) {
        this.mDelete = Delete;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pending pass is
            // sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing happen in one locked step. A setter that runs while bindings
            // execute sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDelete = false;
        java.lang.Boolean delete = mDelete;
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // read delete
            androidxDatabindingViewDataBindingSafeUnboxDelete = androidx.databinding.ViewDataBinding.safeUnbox(delete);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter the listener stays null and all five click handlers are
            // cleared. Otherwise the one cached OnClickListenerImpl is reused and repointed at the
            // new presenter.
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMeSettingDelete, androidxDatabindingViewDataBindingSafeUnboxDelete);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All five views share one listener, so the Presenter must tell them apart by the View
            // it receives.
            this.cbMeSettingDelete.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.ivMeSettingBack.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvMeSettingChangeEncryptPass.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvMeSettingChangePassword.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvMeSettingChangeWelcomePass.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is passed, with no plain change listener, so toggles are
            // reported solely through setDelete.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbMeSettingDelete, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbMeSettingDeleteandroidCheckedAttrChanged);
        }
    }
    /**
     * Holds the current presenter. setValue returns null for a null presenter, so its result can
     * go straight to setOnClickListener.
     */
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
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delete
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
