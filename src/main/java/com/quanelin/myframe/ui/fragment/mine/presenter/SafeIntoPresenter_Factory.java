/*
 * Stateless Dagger factory for SafeIntoPresenter; create() reuses INSTANCE, and each get()
 * constructs a new presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class SafeIntoPresenter_Factory implements Factory<SafeIntoPresenter> {
  private static final SafeIntoPresenter_Factory INSTANCE = new SafeIntoPresenter_Factory();

  public static SafeIntoPresenter_Factory create() {
    return INSTANCE;
  }

  public static SafeIntoPresenter newSafeIntoPresenter() {
    return new SafeIntoPresenter();
  }

  @Override
  public SafeIntoPresenter get() {
    return new SafeIntoPresenter();
  }
}
