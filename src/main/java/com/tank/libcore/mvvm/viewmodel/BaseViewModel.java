package com.tank.libcore.mvvm.viewmodel;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * The logic behind a screen; the screen attaches itself as mView when it creates the model.
 */
public class BaseViewModel<V extends BaseMVVMView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    /**
     * Creates the view model that the class's CreateViewModel annotation names, attached to view.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM create(Object view) {
        com.tank.libcore.mvvm.factory.CreateViewModel annotation =
                view.getClass().getAnnotation(com.tank.libcore.mvvm.factory.CreateViewModel.class);
        if (annotation == null) {
            return null;
        }
        try {
            VM viewModel = (VM) annotation.value().getDeclaredConstructor().newInstance();
            viewModel.attachView((BaseMVVMView) view);
            return viewModel;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + annotation.value(), e);
        }
    }
}
