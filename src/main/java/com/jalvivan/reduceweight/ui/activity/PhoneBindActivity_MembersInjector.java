/*
 * Gives each PhoneBindActivity it injects a PhoneBindPresenter taken from the held Provider at
 * that moment, stored through the BaseMvpActivity injector.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.PhoneBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindActivity_MembersInjector implements MembersInjector<PhoneBindActivity> {
  private final Provider<PhoneBindPresenter> mPresenterProvider;

  public PhoneBindActivity_MembersInjector(Provider<PhoneBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneBindActivity> create(
          Provider<PhoneBindPresenter> mPresenterProvider) {
    return new PhoneBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneBindActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on the
    // Provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
