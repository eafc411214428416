// Stand-in for FloatMenu (com.noober.menu.FloatMenu): a popup list of text items shown at a point on the screen.
package com.noober.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A PopupWindow holding one row per item, each itemWidth pixels wide. Tapping a row dismisses the
 * menu and reports the row's position.
 */
public class FloatMenu {

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    private final Activity mActivity;
    private final List<String> mItems = new ArrayList<>();
    private int mItemWidth;
    private OnItemClickListener mOnItemClickListener;
    private PopupWindow mPopupWindow;

    public FloatMenu(Activity activity) {
        mActivity = activity;
    }

    /** Uses these texts as the items. */
    public void items(int itemWidth, String... items) {
        mItemWidth = itemWidth;
        mItems.clear();
        for (String item : items) {
            mItems.add(item);
        }
    }

    /** Uses the titles of a menu resource, in order, as the items. */
    public void inflate(int menuRes, int itemWidth) {
        PopupMenu popupMenu = new PopupMenu(mActivity, new View(mActivity));
        popupMenu.inflate(menuRes);
        Menu menu = popupMenu.getMenu();
        mItemWidth = itemWidth;
        mItems.clear();
        for (int i = 0; i < menu.size(); i++) {
            mItems.add(String.valueOf(menu.getItem(i).getTitle()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Shows the menu with its top left corner at this screen point. */
    public void show(Point point) {
        dismiss();
        float density = mActivity.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            TextView textView = new TextView(mActivity);
            textView.setText(mItems.get(i));
            textView.setTextColor(Color.BLACK);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new LinearLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(v, position);
                    }
                }
            });
            layout.addView(textView);
        }
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.TOP | Gravity.START,
                point.x, point.y);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
