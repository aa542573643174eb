/*
 * Dagger factory creating HelpFeedbackPresenter with no constructor arguments.
 */
package com.jalvivan.reduceweight.ui.activity.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HelpFeedbackPresenter_Factory implements Factory<HelpFeedbackPresenter> {
    // Shared stateless instance returned by create(), so the factory itself is never reallocated.
    private static final HelpFeedbackPresenter_Factory INSTANCE = new HelpFeedbackPresenter_Factory();

    // Each get() constructs a fresh presenter; nothing is cached here.
    @Override
    public HelpFeedbackPresenter get() {
        return new HelpFeedbackPresenter();
    }

    public static HelpFeedbackPresenter_Factory create() {
        return INSTANCE;
    }

    public static HelpFeedbackPresenter newHelpFeedbackPresenter() {
        return new HelpFeedbackPresenter();
    }
}
