/*
 * Wires one presenter to the test layout's six buttons through a single shared click listener.
 * setPresenter stores the presenter, sets bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock and, when either bit is
 * set, reattaches the listener to all six buttons.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TestActivityBindingImpl extends TestActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Created once and reused when the presenter changes.
     */
    private OnClickListenerImpl mPresenterOnClickListener;
    /**
     * All bits set until the first invalidate or bind, so hasPendingBindings starts out true.
     */
    private long mDirtyFlags = -1L;

    public TestActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 is the NestedScrollView root and slots 1 to 6 hold the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TestActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons are passed in field order, so for example btnOpenAddFriendInfo comes from slot 5
        // and btnStartSplash from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.btnOpenAddFriendInfo.setTag(null);
        this.btnOpenChatWithFriend.setTag(null);
        this.btnOpenEncryptChat.setTag(null);
        this.btnOpenNewFriend.setTag(null);
        this.btnRequestPermission.setTag(null);
        this.btnStartSplash.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; the 0x3 mask in executeBindings includes it, so
                // the buttons get their listener on the first pass.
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
        // Any other id returns false and leaves the binding unchanged.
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
            // Marks the presenter dirty; the listeners are only replaced when executeBindings
            // runs.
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
            dirtyFlags = mDirtyFlags;
            // Reading and resetting in one locked step means a setPresenter call during the pass
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        cn.tallevio.moying.databinding.TestActivityBindingImpl.OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;
        boolean presenterJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterOnClickAndroidViewViewOnClickListener = (mPresenterOnClickListener == null) ? (mPresenterOnClickListener = new cn.tallevio.moying.databinding.TestActivityBindingImpl.OnClickListenerImpl()) : mPresenterOnClickListener;
                // With a null presenter this assignment is skipped, so the variable stays null and
                // every button has its listener cleared.
                presenterOnClickAndroidViewViewOnClickListener = presenterOnClickAndroidViewViewOnClickListener.setValue(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six buttons share one listener; the clicked view is passed on, so one presenter
            // method can tell them apart.
            this.btnOpenAddFriendInfo.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.btnOpenChatWithFriend.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.btnOpenEncryptChat.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.btnOpenNewFriend.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.btnRequestPermission.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.btnStartSplash.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            // Returns null for a null presenter so callers never attach a listener without a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
