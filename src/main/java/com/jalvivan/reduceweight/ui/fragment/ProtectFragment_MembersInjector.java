/*
 * Supplies a ProtectFragment's presenter for Dagger. Each injectMembers call takes a
 * CenterPresenter from the provider and passes it to BaseMvpFragment_MembersInjector, so the field
 * itself is held by the base fragment. create builds the same object as the constructor.
 */
package com.jalvivan.reduceweight.ui.fragment;

import com.jalvivan.reduceweight.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.CenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtectFragment_MembersInjector
    implements MembersInjector<ProtectFragment> {
  private final Provider<CenterPresenter> mPresenterProvider;

  public ProtectFragment_MembersInjector(Provider<CenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProtectFragment> create(
      Provider<CenterPresenter> mPresenterProvider) {
    return new ProtectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProtectFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
