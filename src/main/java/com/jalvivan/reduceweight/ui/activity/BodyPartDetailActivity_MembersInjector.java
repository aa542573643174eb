/*
 * Dagger members injector for BodyPartDetailActivity. It holds a provider of VideoDetailsPresenter
 * and, on each injectMembers call, takes a presenter from it and passes it to the base class
 * injector, which stores it as the activity's presenter.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.VideoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyPartDetailActivity_MembersInjector implements MembersInjector<BodyPartDetailActivity> {
  private final Provider<VideoDetailsPresenter> mPresenterProvider;

  public BodyPartDetailActivity_MembersInjector(Provider<VideoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BodyPartDetailActivity> create(
      Provider<VideoDetailsPresenter> mPresenterProvider) {
    return new BodyPartDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BodyPartDetailActivity instance) {
    // Each injection calls get again, so whether the same presenter is reused depends on the
    // provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
