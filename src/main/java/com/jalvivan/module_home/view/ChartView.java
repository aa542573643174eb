/*
 * Marker interface for the chart screen's view; it declares no methods.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

public interface ChartView extends BaseMVVMView {
}
