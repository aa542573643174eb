package com.tank.librecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

/**
 * Adjusts a row after the adapter has set its variables, for what the layout cannot express.
 */
public interface BaseDataBindingDecorator<T, B extends ViewDataBinding> {
    /**
     * @param binding the row's binding
     * @param type    the row's view type
     * @param layout  the row's layout resource
     * @param data    the row's item
     */
    void decorator(B binding, int type, int layout, T data);
}
