/*
 * Supplies SettingFragment with its presenter. injectMembers asks the provider for a MinePresenter
 * and stores it through the shared base-fragment injector. Each call fetches from the provider
 * again, so whether instances are shared depends on the provider's scope.
 */
package com.jalvivan.reduceweight.ui.fragment;

import com.jalvivan.reduceweight.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public SettingFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new SettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
