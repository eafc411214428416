/*
 * Concrete binding for chat_activity_add_friend_info whose only variable is a Presenter, used as
 * click handler for the back icon and the action text. setPresenter or invalidateAll sets a dirty
 * bit and schedules a rebind; executeBindings then takes and clears the bits under a lock and, if
 * either bit was set, points one shared OnClickListenerImpl at the current presenter and installs
 * it on both views. Each click is forwarded to the presenter's onClick together with the clicked
 * view.
 */
package cn.tallevio.moying.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;
import cn.tallevio.moying.helper.Presenter;

public class ChatActivityAddFriendInfoBindingImpl extends ChatActivityAddFriendInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed; slots 1 and 2, the back icon and
        // action text, are found through their binding tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds.put(R.id.rl_chat_friend_info_info, 3);
        sViewsWithIds.put(R.id.iv_chat_me_avatar, 4);
        sViewsWithIds.put(R.id.tv_chat_add_friend_info_nickname, 5);
        sViewsWithIds.put(R.id.tv_chat_add_friend_info_mobile, 6);
        sViewsWithIds.put(R.id.rl_chat_friend_info_setting, 7);
        sViewsWithIds.put(R.id.et_chat_add_friend_notes, 8);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full invalidate; all bits start set so the
     * binding is pending from construction on.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatActivityAddFriendInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatActivityAddFriendInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.ivChatFriendInfoBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChatAddFriendInfoAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id 1 is the presenter
        if (1 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            // Any id other than the presenter's is reported as not set, leaving the binding
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a presenter set before the first
            // pass still gets a full rebind.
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
            mDirtyFlags = 0;
        }
        Presenter presenter = mPresenter;
        OnClickListenerImpl presenterOnClickListener = null;

        // Mask 0x3 covers both bits: after construction and setPresenter(p) the flags are 0x3, and
        // a later setPresenter(null) gives 0x1; either way the listeners are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the local stays null, so both views end up with no click
            // listener at all.
            if (presenter != null) {
                // reuse the shared click listener and point it at the current presenter
                if (this.mPresenterOnClickAndroidViewViewOnClickListener == null) {
                    this.mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                presenterOnClickListener = this.mPresenterOnClickAndroidViewViewOnClickListener.setValue(presenter);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same listener, so the presenter's onClick has to tell them apart
            // by the view it receives.
            this.ivChatFriendInfoBack.setOnClickListener(presenterOnClickListener);
            this.tvChatAddFriendInfoAction.setOnClickListener(presenterOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            // Returning null for a null presenter lets executeBindings install no listener instead
            // of one whose onClick would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view along unchanged, so the presenter can branch on which view
            // was tapped.
            this.value.onClick(view); 
        }
    }
}
