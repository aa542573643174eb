/*
 * Dagger module holding the MyApplication passed to its constructor; provideApplicationContext
 * returns that reference, marked @Singleton and qualified @ContextLife("Application") so only
 * injection points asking for that qualifier receive it.
 */
package com.jalvivan.reduceweight.dragger.module;

import com.jalvivan.reduceweight.MyApplication;
import com.jalvivan.reduceweight.dragger.ContextLife;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application to AppComponent.
 */
@Module
public class AppModule {

    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    public MyApplication provideApplicationContext() {
        return application;
    }
}
