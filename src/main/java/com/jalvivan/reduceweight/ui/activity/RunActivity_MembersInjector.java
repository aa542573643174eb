/*
 * Fills a RunActivity's presenter field with a YogaPresenter through the base activity's injector,
 * taking a new get() from the provider on each injectMembers call.
 */
package com.jalvivan.reduceweight.ui.activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.YogaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunActivity_MembersInjector implements MembersInjector<RunActivity> {

	private final Provider<YogaPresenter> mPresenterProvider;

	public RunActivity_MembersInjector(Provider<YogaPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<RunActivity> create(Provider<YogaPresenter> mPresenterProvider) {
		return new RunActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(RunActivity instance) {
        // mPresenter must be set before requestResourceData runs, since it calls
        // mPresenter.getList.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
