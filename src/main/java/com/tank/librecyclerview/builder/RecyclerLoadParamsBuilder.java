/*
 * Collects the adapter of a paged list and wraps it in RecyclerLoadParams, which
 * RefreshRecyclerViewLayout.firstLoad reads.
 */
package com.tank.librecyclerview.builder;

import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * Builds the {@link RecyclerLoadParams} of a paged list.
 */
public class RecyclerLoadParamsBuilder {
    private SingleTypeBindingAdapter adapter;

    /**
     * Returns this builder for chaining; a later call replaces the adapter set before.
     */
    public RecyclerLoadParamsBuilder adapter(SingleTypeBindingAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public RecyclerLoadParams build() {
        return new RecyclerLoadParams(adapter);
    }
}
