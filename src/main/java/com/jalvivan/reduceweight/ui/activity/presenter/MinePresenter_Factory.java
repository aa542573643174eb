/*
 * Dagger factory that constructs MinePresenter with no arguments.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MinePresenter_Factory implements Factory<MinePresenter> {
    // Eagerly created shared instance, reusable because the factory keeps no state.
    private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

    // A new presenter per call; no instance is cached.
    @Override
    public MinePresenter get() {
        return new MinePresenter();
    }

    public static MinePresenter_Factory create() {
        return INSTANCE;
    }

    public static MinePresenter newMinePresenter() {
        return new MinePresenter();
    }
}
