/*
 * Binds the me tab: the constructor fills a six-slot array from the view tree, passes the five
 * named views to the base class and schedules a first rebind. setPresenter, called directly or
 * through setVariable with id 1, stores the presenter, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the bits and, if bit 0x1 or the full-rebind bit 0x2 is set, wires the
 * new-friend row's click to the presenter. One OnClickListenerImpl is created on first need and
 * reused, with its presenter swapped on each pass.
 */
package cn.tallevio.moying.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

/**
 * Binds the me tab of the chat; the new-friend row is routed to the presenter.
 */
public class ChatFragmentMeBindingImpl extends ChatFragmentMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 1, the new-friend row, is absent from this map
        // because it carries an expression and is found by its tag.
        sViewsWithIds.put(R.id.iv_chat_me_avatar, 2);
        sViewsWithIds.put(R.id.tv_chat_me_nickname, 3);
        sViewsWithIds.put(R.id.tv_chat_me_mobile, 4);
        sViewsWithIds.put(R.id.chat_me_dot, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public ChatFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the tagged new-friend row and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag used to find the row, so it no longer holds the lookup marker.
        this.rlChatMeNewFriend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and executeBindings' mask 0x3 includes it. The first
                // pass therefore sets the row's click listener even before a presenter arrives, in
                // that case to null.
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
        // Variable ids: 1 presenter. Unknown ids return false.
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
        // Bit 0x1 marks the presenter changed; notifyPropertyChanged(1) tells observers of this
        // binding, and requestRebind schedules executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // Copies the field once so the whole pass works with one presenter.
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // 0x3 is presenter (0x1) plus full rebind (0x2). Example: after setPresenter(p) the flags
        // are 0x1, and 0x1 & 0x3 is nonzero, so the listener is rebuilt for p.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves the local listener null, which removes the row's click
                // handler below.
                if (presenter != null) {
                    // read presenter::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the block above, so the listener built there is always
            // the one applied.
            this.rlChatMeNewFriend.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        /**
         * Returns this for a non-null presenter and null otherwise, so the caller gets either a
         * ready listener or null to clear the click handler.
         */
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click, with the clicked view, to the presenter's onClick. value is
            // non-null whenever this listener is attached, since a null presenter yields a null
            // listener instead.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
