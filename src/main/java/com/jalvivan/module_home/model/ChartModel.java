/*
 * Empty view model bound to ChartView, adding nothing to BaseViewModel.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.ChartView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class ChartModel extends BaseViewModel<ChartView> {
}
