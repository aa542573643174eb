/*
 * Fills the presenter field of RunYogaVideoPlayActivity from a Provider: create wraps the
 * provider, and each injectMembers call asks it for a presenter and stores it through
 * BaseMvpActivity_MembersInjector.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.VideoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunYogaVideoPlayActivity_MembersInjector implements MembersInjector<RunYogaVideoPlayActivity> {
  private final Provider<VideoDetailsPresenter> mPresenterProvider;

  public RunYogaVideoPlayActivity_MembersInjector(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RunYogaVideoPlayActivity> create(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    return new RunYogaVideoPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RunYogaVideoPlayActivity instance) {
    // Runs on every call, so injecting twice replaces mPresenter with whatever the provider
    // returns then.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
