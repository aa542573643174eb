/*
 * Supplies SignInFragment with its presenter. injectMembers asks the provider for a
 * CenterPresenter and stores it through the shared base-fragment injector. Each call fetches from
 * the provider again, so whether instances are shared depends on the provider's scope.
 */
package com.jalvivan.reduceweight.ui.fragment;

import com.jalvivan.reduceweight.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.CenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<CenterPresenter> mPresenterProvider;

  public SignInFragment_MembersInjector(Provider<CenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<CenterPresenter> mPresenterProvider) {
    return new SignInFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
