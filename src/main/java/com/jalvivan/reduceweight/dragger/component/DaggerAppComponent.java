/*
 * Implements AppComponent: Builder demands an AppModule, and the component wraps the module's
 * application factory in DoubleCheck, so getContext returns one cached MyApplication for the life
 * of the component.
 */
package com.jalvivan.reduceweight.dragger.component;

import com.jalvivan.reduceweight.MyApplication;
import com.jalvivan.reduceweight.dragger.module.AppModule;
import com.jalvivan.reduceweight.dragger.module.AppModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Filled once in initialize; every getContext call goes through it.
   */
  private Provider<MyApplication> provideApplicationContextProvider;

  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // The first get runs the module's factory, and later calls return the cached object.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
  }

  @Override
  public MyApplication getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Rejects null immediately; a second call replaces the first module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws an exception naming AppModule if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
