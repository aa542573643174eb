package com.jalvivan.module_home.model;

import com.jalvivan.module_home.view.MinePageView;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * View model bound to MinePageView; it adds nothing beyond BaseViewModel.
 */
public class MinePageModel extends BaseViewModel<MinePageView> {
}
