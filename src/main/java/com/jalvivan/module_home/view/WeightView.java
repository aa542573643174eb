/*
 * Marker interface for the weight view; it declares no methods.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

public interface WeightView extends BaseMVVMView {
}
