/*
 * Injects each ReduceWeightFoodActivity with a VideoDetailsPresenter, the presenter type of the
 * contract it implements, taken from the held Provider every time injectMembers runs.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.VideoDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReduceWeightFoodActivity_MembersInjector implements MembersInjector<ReduceWeightFoodActivity> {
  private final Provider<VideoDetailsPresenter> mPresenterProvider;

  public ReduceWeightFoodActivity_MembersInjector(
          Provider<VideoDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReduceWeightFoodActivity> create(
          Provider<VideoDetailsPresenter> mPresenterProvider) {
    return new ReduceWeightFoodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReduceWeightFoodActivity instance) {
    // The presenter goes into BaseMvpActivity's mPresenter through that class's injector, which is
    // where requestResourceData reads it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
