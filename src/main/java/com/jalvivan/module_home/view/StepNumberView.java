/*
 * Marker interface for the step-number view; it declares no methods.
 */
package com.jalvivan.module_home.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

public interface StepNumberView extends BaseMVVMView {
}
