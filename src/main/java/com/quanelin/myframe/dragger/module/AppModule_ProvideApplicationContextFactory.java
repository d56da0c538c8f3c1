/*
 * Dagger factory that gets MyApplication from AppModule on each get call. DaggerAppComponent wraps
 * it in DoubleCheck so the module is asked only once.
 */
package com.quanelin.myframe.dragger.module;

import com.quanelin.myframe.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory
    implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static MyApplication proxyProvideApplicationContext(AppModule instance) {
    // If AppModule was constructed with null, this throws a NullPointerException on first use
    // instead of handing out null.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyApplication get() {
    return proxyProvideApplicationContext(module);
  }
}
