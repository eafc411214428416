/*
 * Binds the chat layout to a title string and a presenter. The constructor maps the views into
 * slots and calls invalidateAll, so the first pass applies both values even while they are null.
 * setTitle and setPresenter each set their own dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only what changed: the title text, or the
 * click listener shared by the back, menu, more and send views. Every click reaches
 * Presenter.onClick with the clicked View.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

/**
 * Binds the chat screen: the title text and the four buttons routed to the presenter.
 */
public class ChatActivityWithFriendBindingImpl extends ChatActivityWithFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message list and the input have id-only slots, 6 and 7. Slots 1 to 5 are the
        // bound views, and slot 0 is the root.
        sViewsWithIds.put(R.id.rv_chat_with_friend_message, 6);
        sViewsWithIds.put(R.id.et_chat_with_friend_message, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public ChatActivityWithFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatActivityWithFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the more button, 1 back, 3 menu and 5 send. The casts must match the parent's
        // argument order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.ivChatWithFriendBack.setTag(null);
        this.ivChatWithFriendMenu.setTag(null);
        this.btnChatWithFriendMore.setTag(null);
        this.tvChatWithFriendSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the title text view; it is kept private and written only in executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so the title view and the click listeners are set even if neither
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x5 and 0x6, so a full refresh updates the title and
                // the listeners.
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
        // Variable ids: 3 title, 1 presenter. Unknown ids return false.
        if (3 == variableId) {
            // Id 3 is the title and id 1 the presenter; other ids return false and store nothing.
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
            // Bit 0x1 is tested only by the 0x5 mask. For example, setTitle alone gives 0x1: the
            // title text is updated, and because 0x1 & 0x6 is 0 the listeners are left as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask, so a presenter change does not rewrite the
            // title text.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter that runs during this pass sets a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null presenter leaves the listener null, which removes click handling from all
                // four views.
                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Applies the title, including null, through the library's text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One shared listener serves all four views.
            this.ivChatWithFriendBack.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.ivChatWithFriendMenu.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.btnChatWithFriendMore.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvChatWithFriendSend.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        /**
         * Returning null for a null presenter lets executeBindings apply no listener. Reusing one
         * instance means a new presenter takes over all four views at once.
         */
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while attached, because setValue returns null instead of this for
            // a null presenter.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
