/*
 * Wires the game list screen to a Presenter. The finish icon and the three game rows all share one
 * click listener that forwards to Presenter.onClick. Nothing observable is registered, so only
 * setPresenter and invalidateAll mark the binding dirty. executeBindings then reassigns the
 * listener on all four views. The bits are 0x1 for a presenter change and 0x2 for full
 * invalidation.
 */
package cn.tallevio.moying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;

public class GameActivityListBindingImpl extends GameActivityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title container and the title text are reached by id only, at slots 5 and 6. Slots 0
        // to 4 are the root and the four tagged clickable views, so mapBindings gets 7 slots.
        sViewsWithIds.put(R.id.ll_include_title, 5);
        sViewsWithIds.put(R.id.afet_tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots. Indexes 6, 1, 5, 2, 3 and 4 map to the title text, the
        // finish icon, the container and the three rows, in the order the parent constructor
        // expects.
        super(bindingComponent, root, 0
            , (com.vondear.rxui.view.RxTextAutoZoom) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Only the root and the views carrying bindings have their tags cleared; the two id-only
        // views are left alone.
        this.ivFinish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlGame1.setTag(null);
        this.rlGame2.setTag(null);
        this.rlGame3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the listeners are assigned even if setPresenter is never
        // called. In that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x2 on its own satisfies the 0x3 mask in executeBindings, so a full pass
                // re-sets every listener.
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
        // Only id 1 is accepted. Other ids return false and change nothing.
        if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A new presenter and a null one set the same bit. A null presenter clears all four
            // click handlers on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Example: setPresenter(p) sets 0x1, and 0x1 & 0x3 is nonzero. The cached
        // OnClickListenerImpl is reused with value p, and all four views receive it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves four views, so Presenter.onClick must branch on the View it
            // receives.
            this.ivFinish.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.rlGame1.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.rlGame2.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.rlGame3.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since this binding watches no observables.
        return false;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            // A null presenter yields a null listener, so the views are left with no listener
            // rather than one that forwards to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged.
            this.value.onClick(arg0); 
        }
    }
}
