/*
 * Empty view model bound to LoseWeightView, adding nothing to BaseViewModel.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.LoseWeightView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class LoseWeightModel extends BaseViewModel<LoseWeightView> {
}
