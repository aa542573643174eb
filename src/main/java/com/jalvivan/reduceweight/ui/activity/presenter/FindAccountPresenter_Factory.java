/*
 * Dagger factory producing FindAccountPresenter instances via its no-argument constructor.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FindAccountPresenter_Factory implements Factory<FindAccountPresenter> {
    // Static singleton: the factory holds no state, so one instance serves every injection site.
    private static final FindAccountPresenter_Factory INSTANCE = new FindAccountPresenter_Factory();

    @Override
    public FindAccountPresenter get() {
        return new FindAccountPresenter();
    }

    public static FindAccountPresenter_Factory create() {
        return INSTANCE;
    }

    // Static helper that builds a presenter directly, without the factory instance.
    public static FindAccountPresenter newFindAccountPresenter() {
        return new FindAccountPresenter();
    }
}
