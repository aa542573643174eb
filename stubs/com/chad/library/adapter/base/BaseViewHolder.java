/*
 * Stands in for BaseRecyclerViewAdapterHelper 2.x's com.chad.library.adapter.base.BaseViewHolder.
 * A small replacement written for this project: only the members the app calls.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView row holder that looks up and caches the row's child views by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    /**
     * Creates a holder for a row view.
     *
     * @param view the row view
     */
    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Returns the row's child view with the given id.
     *
     * @param viewId the view id
     * @param <T>    the view type expected by the caller
     * @return the view, or null when the row has no such view
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        return (T) view;
    }
}
