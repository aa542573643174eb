/*
 * Dagger members injector for WebUrlActivity. It holds a LoginPresenter provider, and
 * injectMembers gets a presenter from it and passes it, with the activity, to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebUrlActivity_MembersInjector implements MembersInjector<WebUrlActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public WebUrlActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebUrlActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new WebUrlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebUrlActivity instance) {
    // A new request goes to the provider on each injection; the provider's scope decides whether
    // the instance is shared.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
