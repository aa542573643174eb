/*
 * Dagger factory creating HomePresenter instances from a no-argument constructor.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

    // Returns a new HomePresenter on every call; nothing is cached.
    @Override
    public HomePresenter get() {
        return new HomePresenter();
    }

    // Hands out the one static instance, since the factory has no fields that could differ.
    public static HomePresenter_Factory create() {
        return INSTANCE;
    }

    public static HomePresenter newHomePresenter() {
        return new HomePresenter();
    }
}
