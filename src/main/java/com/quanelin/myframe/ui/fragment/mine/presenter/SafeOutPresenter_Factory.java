/*
 * Dagger factory for SafeOutPresenter. create() returns one shared factory object, while get() and
 * newSafeOutPresenter() each build a new presenter that needs no dependencies.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class SafeOutPresenter_Factory implements Factory<SafeOutPresenter> {
  private static final SafeOutPresenter_Factory INSTANCE = new SafeOutPresenter_Factory();

  public static SafeOutPresenter_Factory create() {
    return INSTANCE;
  }

  public static SafeOutPresenter newSafeOutPresenter() {
    return new SafeOutPresenter();
  }

  @Override
  public SafeOutPresenter get() {
    return new SafeOutPresenter();
  }
}
