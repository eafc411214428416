// Stand-in for RxUI's BaseWaveSideAdapter: a RecyclerView adapter over a list, with row clicks and no header views.
package com.vondear.rxui.view.wavesidebar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWaveSideAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context mContext;
    private final List<T> mData;
    private final List<OnItemClickListener> mItemClickListeners = new ArrayList<>();

    public BaseWaveSideAdapter(Context context) {
        this(context, null);
    }

    /** Keeps the given list itself (not a copy), so adapter positions follow it. */
    public BaseWaveSideAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data != null ? data : new ArrayList<T>();
    }

    protected abstract int getDefItemViewType(int position);

    protected abstract void convert(VH holder, T item);

    protected abstract VH onCreateDefViewHolder(ViewGroup parent, int viewType);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** This adapter has no header views. */
    public int getHeaderViewCount() {
        return 0;
    }

    protected View inflateItemView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        mItemClickListeners.add(listener);
    }

    @Override
    public int getItemCount() {
        return mData.size() + getHeaderViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final VH holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                for (OnItemClickListener listener : mItemClickListeners) {
                    listener.onItemClick(holder, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, getItem(position - getHeaderViewCount()));
    }
}
