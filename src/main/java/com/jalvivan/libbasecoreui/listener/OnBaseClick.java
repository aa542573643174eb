package com.jalvivan.libbasecoreui.listener;

/**
 * A click callback that carries a value, such as the index of the item clicked.
 */
public interface OnBaseClick<T> {
    void onClick(T data);
}
