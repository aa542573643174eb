package com.tank.librecyclerview.builder;

import com.tank.librecyclerview.adapter.SingleTypeBindingAdapter;

/**
 * Builds the {@link RecyclerLoadParams} of a paged list.
 */
public class RecyclerLoadParamsBuilder {
    private SingleTypeBindingAdapter adapter;

    public RecyclerLoadParamsBuilder adapter(SingleTypeBindingAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * @throws IllegalStateException when no adapter was given
     */
    public RecyclerLoadParams build() {
        if (adapter == null) {
            throw new IllegalStateException("RecyclerLoadParamsBuilder needs an adapter");
        }
        return new RecyclerLoadParams(adapter);
    }
}
