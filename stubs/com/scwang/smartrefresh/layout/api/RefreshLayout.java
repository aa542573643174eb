/*
 * Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout.
 * A small replacement written for this project.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout that refreshes its content when pulled down and loads more when pulled up.
 * At most one of the two runs at a time.
 */
public interface RefreshLayout {

    /**
     * Sets the listener told when a refresh starts.
     *
     * @param listener the listener, or null
     * @return this layout
     */
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /**
     * Sets the listener told when loading more starts.
     *
     * @param listener the listener, or null
     * @return this layout
     */
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * Turns loading more on or off (on by default).
     *
     * @param enabled true to allow loading more
     * @return this layout
     */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * Starts a refresh as if the user had pulled down.
     *
     * @return true if a refresh started, false if one or a load was already running
     */
    boolean autoRefresh();

    /**
     * Starts loading more as if the user had pulled up.
     *
     * @return true if loading started, false if it is off or something was already running
     */
    boolean autoLoadMore();

    /**
     * Ends the running refresh.
     *
     * @return this layout
     */
    RefreshLayout finishRefresh();

    /**
     * Ends the running load.
     *
     * @return this layout
     */
    RefreshLayout finishLoadMore();

    /** Whether a refresh is running. */
    boolean isRefreshing();

    /** Whether loading more is running. */
    boolean isLoading();
}
