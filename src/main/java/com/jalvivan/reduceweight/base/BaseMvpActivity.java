/*
 * Base for MVP screens that ties a Dagger-injected presenter to the screen's lifetime. onCreate
 * attaches the presenter after injection, and onDestroy detaches it and releases the ButterKnife
 * view bindings.
 */
package com.jalvivan.reduceweight.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvivan.reduceweight.MyApplication;
import com.jalvivan.reduceweight.dragger.component.ActivityComponent;
import com.jalvivan.reduceweight.dragger.component.DaggerActivityComponent;
import com.jalvivan.reduceweight.dragger.module.ActivityModule;

import javax.inject.Inject;

/**
 * Base of the MVP screens. onCreate sets the layout, binds the views, injects the presenter,
 * attaches this screen to it and only then calls initViewAndData.
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter> extends BaseActivity implements BaseMvpCallback {

    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding needs the content view set just above. Views are bound before injection, so
        // initViewAndData can use both.
        mUnbinder = ButterKnife.bind(this);
        initInject();
        // If initInject leaves mPresenter null, attaching is skipped, but initViewAndData still
        // runs.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViewAndData();
    }

    /**
     * Each call builds a new component from the app component and an ActivityModule for this
     * screen.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaching drops the presenter's link to this destroyed screen.
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
