/*
 * Dagger factory building LoginPresenter through its no-argument constructor.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

    @Override
    public LoginPresenter get() {
        return new LoginPresenter();
    }

    // Always returns the same static instance.
    public static LoginPresenter_Factory create() {
        return INSTANCE;
    }

    // Constructs a presenter directly without going through get().
    public static LoginPresenter newLoginPresenter() {
        return new LoginPresenter();
    }
}
