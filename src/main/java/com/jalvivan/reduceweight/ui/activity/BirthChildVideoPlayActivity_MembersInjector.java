/*
 * Supplies BirthChildVideoPlayActivity with its VideoDetailsPresenter for Dagger. Each
 * injectMembers call takes a presenter from the provider and hands it to the base activity's
 * injector, which sets mPresenter. create is a static factory for the same injector.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.VideoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthChildVideoPlayActivity_MembersInjector implements MembersInjector<BirthChildVideoPlayActivity> {
  private final Provider<VideoDetailsPresenter> mPresenterProvider;

  public BirthChildVideoPlayActivity_MembersInjector(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BirthChildVideoPlayActivity> create(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    return new BirthChildVideoPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BirthChildVideoPlayActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
