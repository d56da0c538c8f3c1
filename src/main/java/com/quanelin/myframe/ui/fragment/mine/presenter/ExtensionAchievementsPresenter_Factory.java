/*
 * Exposes ExtensionAchievementsPresenter to dependency injection: create() always returns the same
 * static factory, whereas get() and newExtensionAchievementsPresenter() build a new presenter each
 * time, as the constructor takes no arguments.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class ExtensionAchievementsPresenter_Factory implements Factory<ExtensionAchievementsPresenter> {
  private static final ExtensionAchievementsPresenter_Factory INSTANCE = new ExtensionAchievementsPresenter_Factory();

  @Override
  public ExtensionAchievementsPresenter get() {
    return new ExtensionAchievementsPresenter();
  }

  public static ExtensionAchievementsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExtensionAchievementsPresenter newExtensionAchievementsPresenter() {
    return new ExtensionAchievementsPresenter();
  }
}
