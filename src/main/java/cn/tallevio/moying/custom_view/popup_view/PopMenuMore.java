/*
 * A popup menu: the constructor inflates a list, attaches an inner adapter over mItems and
 * configures the window; addItems fills the list, and a row tap closes the popup before reporting
 * the chosen item to the registered listener. mItems is the single source for both the adapter
 * rows and the click lookup, so a clicked position always indexes the item that was drawn there.
 */
package cn.tallevio.moying.custom_view.popup_view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.tallevio.moying.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 右上角“更多”弹出菜单，列表为 PopMenuMoreListView，选中一项后关闭并回调
 */
public class PopMenuMore extends PopupWindow {

    private Context mContext;

    private List<PopMenuMoreItem> mItems = new ArrayList<>();

    private PopMenuMoreListView mListView;

    private MenuAdapter mAdapter;

    private OnItemSelectedListener mListener;

    public PopMenuMore(Context context) {
        super(context);
        mContext = context;
        // Inflated with a null parent, so the layout root's own layout params are dropped; the
        // window size comes from the WRAP_CONTENT calls below.
        View content = LayoutInflater.from(context).inflate(R.layout.pop_menu_more, null);
        mListView = content.findViewById(R.id.lv_pop_menu_more);
        mAdapter = new MenuAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed first, so the popup is already closed when the listener runs; with no
                // listener set, a tap only closes it.
                dismiss();
                if (mListener != null) {
                    mListener.selected(view, mItems.get(position), position);
                }
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the window receives key events such as back; outside touches close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addItems(List<PopMenuMoreItem> items) {
        // Appends without removing earlier rows or checking duplicates; calling twice with the
        // same list shows every item twice.
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public interface OnItemSelectedListener {
        void selected(View view, PopMenuMoreItem item, int position);
    }

    private class MenuAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row id is the item's own id, so the id argument of onItemClick carries it rather
            // than the position.
            return mItems.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.pop_menu_more_item, parent, false);
            }
            PopMenuMoreItem item = mItems.get(position);
            ImageView icon = convertView.findViewById(R.id.iv_pop_menu_more_item_icon);
            TextView text = convertView.findViewById(R.id.tv_pop_menu_more_item_text);
            icon.setImageResource(item.resId);
            text.setText(item.text);
            return convertView;
        }
    }
}
