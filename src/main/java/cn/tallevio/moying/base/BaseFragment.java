/*
 * Runs loadData once per view lifetime, and only after two things have happened: the view was
 * created and setUserVisibleHint reported the fragment visible, in either order. Whichever of the
 * two comes last triggers the load. onDestroyView clears all three flags, so a recreated view
 * loads again.
 */
package cn.tallevio.moying.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Description：Fragment基类，使用懒加载
 */
public class BaseFragment extends Fragment {

    boolean mIsPrepare = false;

    boolean mIsVisible = false;

    boolean mIsFirstLoad = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsPrepare = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        }
        else {
            mIsVisible = false;
        }
    }

    /**
     * Determine if data can be loaded
     */
    private void lazyLoad() {
        // All three flags must hold. Clearing mIsFirstLoad after loadData means later visibility
        // changes do not reload; for example, swiping back to an already loaded tab calls lazyLoad
        // but skips loading.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            loadData();
            mIsFirstLoad = false;
        }
    }

    /**
     * Reset the lazy-load state so data is loaded again once the view is recreated
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
    }

    /**
     * Load data
     */
    public void loadData() { }
}
