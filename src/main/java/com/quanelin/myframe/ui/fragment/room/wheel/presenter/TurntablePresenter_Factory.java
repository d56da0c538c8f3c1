/*
 * Dagger factory for TurntablePresenter: create() always returns one shared factory, while get()
 * and newTurntablePresenter() build a new presenter on each call, so no presenter instance is
 * reused.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import dagger.internal.Factory;

public final class TurntablePresenter_Factory implements Factory<TurntablePresenter> {
  private static final TurntablePresenter_Factory INSTANCE = new TurntablePresenter_Factory();

  @Override
  public TurntablePresenter get() {
    return new TurntablePresenter();
  }

  public static TurntablePresenter_Factory create() {
    return INSTANCE;
  }

  public static TurntablePresenter newTurntablePresenter() {
    return new TurntablePresenter();
  }
}
