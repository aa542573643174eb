/*
 * A Dagger MembersInjector that fills the mPresenter field of BaseMvpFragment. injectMembers takes
 * a presenter from the Provider on each call, and the static injectMPresenter assigns a given
 * presenter directly.
 */
package com.jalvivan.reduceweight.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<P extends BaseMvpPresenter>
    implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(BaseMvpFragment<P> instance,
      P mPresenter) {
    // The assignment is made from this package, so mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
