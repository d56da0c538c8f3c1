/*
 * Dagger Factory for BindPhonePresenter that keeps one shared factory instance, while get() and
 * newBindPhonePresenter() each build a new presenter through the no-argument constructor, so this
 * class never reuses a presenter.
 */
package com.quanelin.myframe.ui.activity.setting.presenter;

import dagger.internal.Factory;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private static final BindPhonePresenter_Factory INSTANCE = new BindPhonePresenter_Factory();

  @Override
  public BindPhonePresenter get() {
    return new BindPhonePresenter();
  }

  public static BindPhonePresenter_Factory create() {
    return INSTANCE;
  }

  public static BindPhonePresenter newBindPhonePresenter() {
    return new BindPhonePresenter();
  }
}
