package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * View contract for FoundPageModel; it declares nothing beyond BaseMVVMView.
 */
public interface FoundPageView extends BaseMVVMView {
}
