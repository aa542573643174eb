/*
 * Empty view model bound to StepNumberView, adding nothing to BaseViewModel.
 */
package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.StepNumberView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

public class StepNumberModel extends BaseViewModel<StepNumberView> {
}
