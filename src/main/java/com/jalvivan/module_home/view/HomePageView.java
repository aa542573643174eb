package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * View contract for HomePageModel; it declares nothing beyond BaseMVVMView.
 */
public interface HomePageView extends BaseMVVMView {
}
