/*
 * List view for a popup menu that sizes its own width to its widest row. onMeasure builds every
 * adapter row, measures it with no width limit, and then measures the list at exactly that width
 * plus horizontal padding, keeping the parent's height spec.
 */
package cn.tallevio.moying.custom_view.popup_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * @Description: popMenu弹出的更多列表，宽度按最宽的子项测量
 */
public class PopMenuMoreListView extends ListView {
    public PopMenuMoreListView(Context context) {
        super(context);
    }

    public PopMenuMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopMenuMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The rows are measured from the adapter, since before the first layout there are no children.
        int maxWidth = 0;
        ListAdapter adapter = getAdapter();
        // A null adapter or zero rows leaves maxWidth at 0, so the list is only as wide as its
        // padding.
        for (int index = 0; adapter != null && index < adapter.getCount(); index++) {
            // A new view per row, with no recycled view, so every row is built again on each
            // measure pass.
            View view = adapter.getView(index, null, this);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        // Example: rows 120, 180 and 150 pixels wide with 8 pixels of padding on each side give an
        // exact width of 196.
        super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY),
                heightMeasureSpec);
    }
}
