/*
 * Dagger factory that gets an Activity from ActivityModule's provideActivity on every get call,
 * with no caching. A null result becomes a NullPointerException carrying the message below.
 */
package com.quanelin.myframe.dragger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(module);
  }
}
