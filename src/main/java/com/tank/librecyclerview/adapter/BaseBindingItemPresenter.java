package com.tank.librecyclerview.adapter;

/**
 * Receives clicks on the rows of a {@link SingleTypeBindingAdapter}. Row layouts reach it through
 * their "presenter" variable.
 */
public interface BaseBindingItemPresenter<T> {
    void onItemClick(int position, T item);
}
