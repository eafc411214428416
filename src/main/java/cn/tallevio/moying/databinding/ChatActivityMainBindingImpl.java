/*
 * Feeds the main screen's title and presenter into the included title bar binding rather than into
 * views of its own. The static block declares the include. The setters set dirty bits and request
 * a rebind, and executeBindings pushes the changed values into includeChatMainTitle and then runs
 * that child's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the child, which keeps the two bindings in step.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

/**
 * Binds the chat main screen and forwards its title and presenter into the included title bar.
 */
public class ChatActivityMainBindingImpl extends ChatActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar is included directly under the root (slot 0); its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"chat_include_main_action_bar"},
            new int[] {1},
            new int[] {R.layout.chat_include_main_action_bar});
        // The pager and the bottom navigation have ids but no bound expressions, so they only get
        // slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_chat, 2);
        sViewsWithIds.put(R.id.bottom_navigation_chat, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, title bar binding 1, pager 2 and navigation 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar binding, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (cn.tallevio.moying.databinding.ChatIncludeMainActionBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xa and 0xc, so the first pass pushes the title and the
                // presenter, even when both are still null.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so its views are refreshed too.
        includeChatMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the child has work, even if this binding's own flags
        // are clear.
        if (includeChatMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 3 title, 1 presenter. Unknown ids return false.
        if (3 == variableId) {
            // Id 3 is the title and id 1 the presenter; any other id is rejected and nothing is
            // stored.
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0xa mask, so only the title is pushed to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is picked up only by the 0xc mask. For example, setPresenter alone gives
            // flags 0x4: 0x4 & 0xa is 0, so the title is not pushed again, while 0x4 & 0xc is
            // nonzero, so the presenter is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        includeChatMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding registered in the constructor.
                return onChangeIncludeChatMainTitle((cn.tallevio.moying.databinding.ChatIncludeMainActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeChatMainTitle(cn.tallevio.moying.databinding.ChatIncludeMainActionBarBinding IncludeChatMainTitle, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1 and returns true, which requests a rebind. No
        // mask below tests 0x1, so that pass only runs the child's bindings.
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
            // Copy and clear under the lock, so a setter running during this pass sets a new bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeChatMainTitle.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeChatMainTitle.setPresenter(presenter);
        }
        // Runs the child's pending bindings inside this pass, after the new title and presenter
        // have been set on it.
        executeBindingsOn(includeChatMainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeChatMainTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
