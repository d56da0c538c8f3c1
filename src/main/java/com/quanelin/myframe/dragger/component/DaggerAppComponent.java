/*
 * Builds the application-level component from a required AppModule. The module's factory is
 * wrapped in DoubleCheck, so getContext returns the same MyApplication on every call after the
 * first. The component must be created through builder(), then appModule, then build.
 */
package com.quanelin.myframe.dragger.component;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.module.AppModule;
import com.quanelin.myframe.dragger.module.AppModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<MyApplication> provideApplicationContextProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck caches the first result the factory yields, which gives the @Singleton binding
    // its one-instance behaviour.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
  }

  @Override
  public MyApplication getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws if appModule was never set, so calling build straight after builder() fails.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
