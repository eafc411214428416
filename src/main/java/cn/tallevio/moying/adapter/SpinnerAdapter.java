/*
 * Supplies Folder names to a Spinner through the plain BaseAdapter contract: count and items come
 * straight from the list passed at construction, and getView fills one text view per row.
 */
package cn.tallevio.moying.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.data.model.Folder;

import java.util.List;

/**
 * @description 显示文件夹的Spinner的适配器
 */
public class SpinnerAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as the caller's own list reference; the adapter never calls notifyDataSetChanged
     * itself, so changes to the list need that call from outside.
     */
    private List<Folder> mFolders;
    private int mLayout;

    public SpinnerAdapter(Context context, List<Folder> folders, int layout) {
        mContext = context;
        mFolders = folders;
        mLayout = layout;
    }

    @Override
    public int getCount() {
        return mFolders.size();
    }

    @Override
    public Folder getItem(int position) {
        return mFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, mLayout, null);
            viewHolder = new SpinnerAdapter.ViewHolder(convertView);
        }
        // The ViewHolder constructor stores itself as the view's tag, so this one read works for a
        // freshly inflated view and for a recycled convertView alike.
        viewHolder = (SpinnerAdapter.ViewHolder) convertView.getTag();
        viewHolder.folderName.setText(getItem(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView folderName;

        public ViewHolder(View view) {
            folderName = view.findViewById(R.id.tv_file_process_item_folder_name);
            view.setTag(this);
        }
    }
}
