/*
 * Dagger members injector for MainActivity. It keeps a LoginPresenter provider and, on each
 * injectMembers call, takes one presenter from it and hands it to the base activity's injector,
 * which sets mPresenter.
 */
package com.jalvivan.reduceweight.ui;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injection. Whether this yields a new presenter or a shared one
    // depends on the provider's scoping.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
