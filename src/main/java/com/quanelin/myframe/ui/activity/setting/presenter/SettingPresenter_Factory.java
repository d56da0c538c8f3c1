/*
 * Dagger Factory for SettingPresenter: create() returns the single shared factory, and get() or
 * newSettingPresenter() each construct a new presenter, so callers never receive a shared
 * presenter from this class.
 */
package com.quanelin.myframe.ui.activity.setting.presenter;

import dagger.internal.Factory;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private static final SettingPresenter_Factory INSTANCE = new SettingPresenter_Factory();

  @Override
  public SettingPresenter get() {
    return new SettingPresenter();
  }

  public static SettingPresenter_Factory create() {
    return INSTANCE;
  }

  public static SettingPresenter newSettingPresenter() {
    return new SettingPresenter();
  }
}
