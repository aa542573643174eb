/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.x's com.chad.library.adapter.base.BaseQuickAdapter.
 * A small replacement written for this project: only the members the app calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that inflates one row layout for every item of its list and hands each
 * row to {@link #convert} to bind. Row clicks go to the {@link OnItemClickListener}.
 *
 * @param <T> item type
 * @param <K> holder type
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Context of the RecyclerView the rows are made for; set before rows are bound. */
    protected Context mContext;

    private final int mLayoutResId;
    private List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Creates an adapter with an empty list.
     *
     * @param layoutResId layout inflated for every row
     */
    public BaseQuickAdapter(int layoutResId) {
        mLayoutResId = layoutResId;
        mData = new ArrayList<>();
    }

    /**
     * Binds one row.
     *
     * @param helper the row holder
     * @param item   the item shown in the row
     */
    protected abstract void convert(K helper, T item);

    /**
     * Replaces the list (the given list itself is kept, not a copy) and redraws all rows.
     *
     * @param data the new items; null means no items
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's list. Changes to it show after a notify call.
     *
     * @return the list, never null
     */
    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * Sets the listener told about row clicks.
     *
     * @param listener the listener, or null
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        final K holder = (K) new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    /** Told when a row is clicked. */
    public interface OnItemClickListener {

        /**
         * A row was clicked.
         *
         * @param adapter  the adapter
         * @param view     the clicked row view
         * @param position the row's position in the list
         */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
