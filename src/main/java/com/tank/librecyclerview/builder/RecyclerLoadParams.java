package com.tank.librecyclerview.builder;

import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * What a {@link com.tank.librecyclerview.view.RefreshRecyclerViewLayout} needs for its first
 * load; made by {@link RecyclerLoadParamsBuilder}.
 */
public class RecyclerLoadParams {
    final SingleTypeBindingAdapter adapter;

    RecyclerLoadParams(SingleTypeBindingAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The adapter that shows the loaded items.
     */
    public SingleTypeBindingAdapter getAdapter() {
        return adapter;
    }
}
