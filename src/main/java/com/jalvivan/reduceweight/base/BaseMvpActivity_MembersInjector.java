/*
 * A Dagger MembersInjector that fills the mPresenter field of BaseMvpActivity. injectMembers takes
 * a presenter from the Provider on each call, and the static injectMPresenter assigns a given
 * presenter directly.
 */
package com.jalvivan.reduceweight.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends BaseMvpPresenter>
    implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(BaseMvpActivity<P> instance,
      P mPresenter) {
    // The assignment is made from this package, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
