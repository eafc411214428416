// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseItemDraggableAdapter (com.chad.library.adapter.base): no drag or swipe is used.
package com.chad.library.adapter.base;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A {@link BaseQuickAdapter}; the app enables neither drag nor swipe.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Unlike the library, there is no enableDragItem or enableSwipeItem here.
     */
    public BaseItemDraggableAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
