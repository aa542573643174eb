package com.jalvivan.reduceweight.base;

/**
 * Base of the presenters. The screen attaches itself after injection and detaches when it is
 * destroyed; subclasses call back through mView.
 */
public class BaseMvpPresenter<V extends BaseMvpCallback> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
