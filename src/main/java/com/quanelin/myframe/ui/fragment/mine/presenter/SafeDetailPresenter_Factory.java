/*
 * Dagger factory for SafeDetailPresenter: one stateless shared instance, and get() or
 * newSafeDetailPresenter() produce a fresh presenter on every call.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class SafeDetailPresenter_Factory implements Factory<SafeDetailPresenter> {
  private static final SafeDetailPresenter_Factory INSTANCE = new SafeDetailPresenter_Factory();

  public static SafeDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static SafeDetailPresenter newSafeDetailPresenter() {
    return new SafeDetailPresenter();
  }

  @Override
  public SafeDetailPresenter get() {
    return new SafeDetailPresenter();
  }
}
