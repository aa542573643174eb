/*
 * Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnRefreshListener.
 * A small replacement written for this project.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when a refresh starts. The refresh lasts until RefreshLayout.finishRefresh() is called.
 */
public interface OnRefreshListener {

    /**
     * A refresh started.
     *
     * @param refreshLayout the layout that is refreshing
     */
    void onRefresh(RefreshLayout refreshLayout);
}
