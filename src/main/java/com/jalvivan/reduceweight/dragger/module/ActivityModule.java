/*
 * Dagger module built around one Activity; provideActivity returns that same reference on every
 * call and is marked @ActivityScope.
 */
package com.jalvivan.reduceweight.dragger.module;

import android.app.Activity;

import com.jalvivan.reduceweight.dragger.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity that ActivityComponent serves.
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
