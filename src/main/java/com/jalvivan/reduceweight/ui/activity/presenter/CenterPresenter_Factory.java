/*
 * Dagger factory that builds CenterPresenter through its no-argument constructor.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CenterPresenter_Factory implements Factory<CenterPresenter> {
    // One shared factory is enough because the presenter has no dependencies to hold.
    private static final CenterPresenter_Factory INSTANCE = new CenterPresenter_Factory();

    // Returns a new presenter on each call, never a cached one.
    @Override
    public CenterPresenter get() {
        return new CenterPresenter();
    }

    public static CenterPresenter_Factory create() {
        return INSTANCE;
    }

    public static CenterPresenter newCenterPresenter() {
        return new CenterPresenter();
    }
}
