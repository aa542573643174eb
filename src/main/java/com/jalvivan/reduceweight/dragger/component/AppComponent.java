/*
 * Application-wide singleton component built from AppModule; it hands the MyApplication instance,
 * qualified as ContextLife Application, to components that depend on it, such as
 * ActivityComponent.
 */
package com.jalvivan.reduceweight.dragger.component;

import com.jalvivan.reduceweight.MyApplication;
import com.jalvivan.reduceweight.dragger.ContextLife;
import com.jalvivan.reduceweight.dragger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    //对外暴露application
    @ContextLife("Application")
    MyApplication getContext();
}
