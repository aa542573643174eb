/*
 * Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnLoadMoreListener.
 * A small replacement written for this project.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when loading more starts. It lasts until RefreshLayout.finishLoadMore() is called.
 */
public interface OnLoadMoreListener {

    /**
     * Loading more started.
     *
     * @param refreshLayout the layout that is loading
     */
    void onLoadMore(RefreshLayout refreshLayout);
}
