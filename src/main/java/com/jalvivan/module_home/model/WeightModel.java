/*
 * Empty view model bound to WeightView, adding nothing to BaseViewModel.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.WeightView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class WeightModel extends BaseViewModel<WeightView> {
}
