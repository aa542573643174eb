/*
 * Dagger members injector for YogaActivity. It holds a YogaPresenter provider, and injectMembers
 * takes a presenter from it and passes it, with the activity, to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.YogaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YogaActivity_MembersInjector implements MembersInjector<YogaActivity> {
  private final Provider<YogaPresenter> mPresenterProvider;

  public YogaActivity_MembersInjector(Provider<YogaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YogaActivity> create(Provider<YogaPresenter> mPresenterProvider) {
    return new YogaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YogaActivity instance) {
    // The provider is asked again on every injection, so its scope decides whether instances are
    // reused.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
