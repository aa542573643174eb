/*
 * Dagger members injector for WebProtocolActivity. It keeps a provider of WebUrlPresenter, and on
 * each injectMembers call it takes one presenter from that provider and passes it to
 * BaseMvpActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.WebUrlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebProtocolActivity_MembersInjector implements MembersInjector<WebProtocolActivity> {
  private final Provider<WebUrlPresenter> mPresenterProvider;

  public WebProtocolActivity_MembersInjector(Provider<WebUrlPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebProtocolActivity> create(
      Provider<WebUrlPresenter> mPresenterProvider) {
    return new WebProtocolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebProtocolActivity instance) {
    // A presenter is requested on every call, so whether activities share one instance depends on
    // the provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
