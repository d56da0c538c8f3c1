/*
 * Dagger factory for FragmentComponent's Activity binding. Each get call asks FragmentModule's
 * provideActivity afresh and throws a NullPointerException if the result is null.
 */
package com.quanelin.myframe.dragger.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(module);
  }
}
