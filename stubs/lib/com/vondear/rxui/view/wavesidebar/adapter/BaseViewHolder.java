// Stand-in for RxUI's wave side bar BaseViewHolder: a ViewHolder that finds views in its row.
package com.vondear.rxui.view.wavesidebar.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
