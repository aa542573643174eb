/*
 * Supplies each LoginPhoneActivity with a LoginPhonePresenter. The constructor or create() keeps a
 * Provider, and every injectMembers call takes a presenter from it at that moment and hands it to
 * the base activity's injector.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPhoneActivity_MembersInjector implements MembersInjector<LoginPhoneActivity> {
  private final Provider<LoginPhonePresenter> mPresenterProvider;

  public LoginPhoneActivity_MembersInjector(Provider<LoginPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPhoneActivity> create(
          Provider<LoginPhonePresenter> mPresenterProvider) {
    return new LoginPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPhoneActivity instance) {
    // The presenter is stored through BaseMvpActivity's injector, because mPresenter is declared
    // in that base class and not in the activity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
