/*
 * Dagger provider for TurntableMyPresenter. create returns the one shared factory, which holds no
 * state, and both get and newTurntableMyPresenter build a new, unscoped presenter on every call.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import dagger.internal.Factory;

public final class TurntableMyPresenter_Factory implements Factory<TurntableMyPresenter> {
  private static final TurntableMyPresenter_Factory INSTANCE = new TurntableMyPresenter_Factory();

  @Override
  public TurntableMyPresenter get() {
    return new TurntableMyPresenter();
  }

  public static TurntableMyPresenter_Factory create() {
    return INSTANCE;
  }

  public static TurntableMyPresenter newTurntableMyPresenter() {
    return new TurntableMyPresenter();
  }
}
