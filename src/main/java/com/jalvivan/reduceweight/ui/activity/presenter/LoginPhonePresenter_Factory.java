/*
 * Dagger factory that creates LoginPhonePresenter via the no-argument constructor.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginPhonePresenter_Factory implements Factory<LoginPhonePresenter> {
    // Single static factory; it has no dependencies, so sharing it is enough.
    private static final LoginPhonePresenter_Factory INSTANCE = new LoginPhonePresenter_Factory();

    // Returns a new presenter each time.
    @Override
    public LoginPhonePresenter get() {
        return new LoginPhonePresenter();
    }

    public static LoginPhonePresenter_Factory create() {
        return INSTANCE;
    }

    public static LoginPhonePresenter newLoginPhonePresenter() {
        return new LoginPhonePresenter();
    }
}
