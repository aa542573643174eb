/*
 * Dagger factory that constructs HomePresenterTrue with its no-argument constructor.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomePresenterTrue_Factory implements Factory<HomePresenterTrue> {
    private static final HomePresenterTrue_Factory INSTANCE = new HomePresenterTrue_Factory();

    @Override
    public HomePresenterTrue get() {
        return new HomePresenterTrue();
    }

    // Returns the shared stateless factory instead of allocating a new one.
    public static HomePresenterTrue_Factory create() {
        return INSTANCE;
    }

    // Builds a presenter directly, for callers that need no Factory object.
    public static HomePresenterTrue newHomePresenterTrue() {
        return new HomePresenterTrue();
    }
}
