/*
 * Dagger factory for WheelPoolPresenter: create() always returns one shared factory, while get()
 * and newWheelPoolPresenter() build a new presenter on each call, so no presenter instance is
 * reused.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import dagger.internal.Factory;

public final class WheelPoolPresenter_Factory implements Factory<WheelPoolPresenter> {
  private static final WheelPoolPresenter_Factory INSTANCE = new WheelPoolPresenter_Factory();

  @Override
  public WheelPoolPresenter get() {
    return new WheelPoolPresenter();
  }

  public static WheelPoolPresenter_Factory create() {
    return INSTANCE;
  }

  public static WheelPoolPresenter newWheelPoolPresenter() {
    return new WheelPoolPresenter();
  }
}
