/*
 * Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout.
 * A small replacement written for this project.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that refreshes its content when pulled down and loads more when pulled up; the
 * listeners are handed one. The app calls its members on SmartRefreshLayout only.
 */
public interface RefreshLayout {
}
