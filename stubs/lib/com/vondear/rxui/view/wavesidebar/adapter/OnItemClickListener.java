// Stand-in for RxUI's wave side bar OnItemClickListener: a click on an adapter row.
package com.vondear.rxui.view.wavesidebar.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder, int position);
}
