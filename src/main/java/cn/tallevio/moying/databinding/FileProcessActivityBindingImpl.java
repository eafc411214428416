/*
 * Keeps the file process screen in step with its Presenter and FileProcessViewModel. The title
 * LiveData feeds the TextView, the isEncryptFolder LiveData drives the add icon's visibility, and
 * the Presenter's onClick handles taps on the add and back icons. Setters and LiveData callbacks
 * record what changed as bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes those bits and refreshes only the views they affect. The bits are
 * 0x1 for the title value, 0x2 for the isEncryptFolder value, 0x4 for the presenter, 0x8 for the
 * view model and 0x10 for full invalidation.
 */
package cn.tallevio.moying.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tallevio.moying.R;

public class FileProcessActivityBindingImpl extends FileProcessActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_file has no binding expression and is reached by id only, at slot 4. Slots 0 to 3 are
        // the root and the tagged views, which gives mapBindings 5 slots.
        sViewsWithIds.put(R.id.rv_file, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This TextView shows the view model's title. It has no id, so this field is the only
     * reference to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FileProcessActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileProcessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: slot 0 is the title and slot 1 is
        // isEncryptFolder. Indexes 3, 1 and 4 pick the add icon, the back icon and the list out of
        // the mapped array.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags used to locate bound views are cleared once the views have been mapped.
        this.ivAddFile.setTag(null);
        this.ivFileProcessBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the initial title, visibility and listeners are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x10 on its own satisfies every mask in executeBindings, because each of
                // 0x14, 0x19 and 0x1a includes it.
                mDirtyFlags = 0x10L;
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
        // Id 1 routes to setPresenter and id 11 to setViewModel. Any other id returns false
        // without changing state.
        if (1 == variableId) {
            setPresenter((cn.tallevio.moying.helper.Presenter) variable);
        }
        else if (11 == variableId) {
            setViewModel((cn.tallevio.moying.feature.file_process.FileProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable cn.tallevio.moying.helper.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the presenter bit is set, so the next pass rebuilds the listeners but leaves
            // the title and visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.tallevio.moying.feature.file_process.FileProcessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 makes the next pass re-read both LiveData fields from the new model and
            // move the observers to them. The listener code is skipped, because 0x8 & 0x14 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument passed to updateLiveDataRegistration in
        // executeBindings. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEncryptFolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Returning true marks the binding dirty, so the change is rendered in a later pass. Only
        // fieldId 0 is handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEncryptFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEncryptFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works from a single read of
        // each, even if a setter runs meanwhile.
        cn.tallevio.moying.helper.Presenter presenter = mPresenter;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.Boolean viewModelIsEncryptFolderGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEncryptFolder = null;
        boolean viewModelIsEncryptFolderGetBoolean = false;
        cn.tallevio.moying.feature.file_process.FileProcessViewModel viewModel = mViewModel;
        int viewModelIsEncryptFolderGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Entered on a presenter change or a full invalidation. One listener object is created
        // lazily and then reused. With no presenter the local stays null, so both icons lose their
        // click handler.
        if ((dirtyFlags & 0x14L) != 0) {
            if (presenter != null) {
                // read presenter::onClick
                presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: after the title LiveData posts a new value, only 0x1 is set. 0x1 & 0x19 is
            // nonzero but 0x1 & 0x1a is 0, so only the text is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Runs even when the view model is null, so slot 0 follows whichever title
                    // LiveData is current, or none, and moves off the previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEncryptFolder
                        viewModelIsEncryptFolder = viewModel.isEncryptFolder;
                    }
                    updateLiveDataRegistration(1, viewModelIsEncryptFolder);


                    // A null LiveData or a null value is unboxed to false by safeUnbox. The add
                    // icon is therefore GONE unless the value is exactly true.
                    if (viewModelIsEncryptFolder != null) {
                        // read viewModel.isEncryptFolder.getValue()
                        viewModelIsEncryptFolderGet = viewModelIsEncryptFolder.getValue();
                    }


                    // read ViewModel.isEncryptFolder.getValue()
                    viewModelIsEncryptFolderGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEncryptFolderGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsEncryptFolderGetBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.isEncryptFolder.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsEncryptFolderGetViewVISIBLEViewGONE = ((viewModelIsEncryptFolderGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The add icon shows only when isEncryptFolder is true.
            this.ivAddFile.setVisibility(viewModelIsEncryptFolderGetViewVISIBLEViewGONE);
        }
        // Both icons get the same listener, so the Presenter must tell them apart by the View
        // passed to onClick.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivAddFile.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.ivFileProcessBack.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 covers a title change, a new view model and a full invalidation. A null
            // title leaves the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the Presenter that clicks are forwarded to. It is replaced on each rebind instead
         * of a new listener being made.
         */
        private cn.tallevio.moying.helper.Presenter value;
        public OnClickListenerImpl setValue(cn.tallevio.moying.helper.Presenter value) {
            this.value = value;
            // Returns null for a null presenter, so views get no listener rather than one that
            // would call a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged.
            this.value.onClick(arg0); 
        }
    }
}
