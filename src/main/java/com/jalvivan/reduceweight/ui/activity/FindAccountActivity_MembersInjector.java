/*
 * Supplies a FindAccountActivity with its presenter. create wraps a presenter provider, and
 * injectMembers pulls a presenter from it and stores it through the base activity's injector,
 * which sets mPresenter.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.FindAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAccountActivity_MembersInjector implements MembersInjector<FindAccountActivity> {
  private final Provider<FindAccountPresenter> mPresenterProvider;

  public FindAccountActivity_MembersInjector(Provider<FindAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindAccountActivity> create(
      Provider<FindAccountPresenter> mPresenterProvider) {
    return new FindAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindAccountActivity instance) {
    // get is called on every injection. Whether each call yields the same presenter depends on the
    // provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
