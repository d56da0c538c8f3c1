/*
 * Supplies TurntableDetailPresenter instances to Dagger. One static factory INSTANCE is reused
 * because it holds no state. get and newTurntableDetailPresenter both call the no-argument
 * constructor, giving a new presenter every time.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import dagger.internal.Factory;

public final class TurntableDetailPresenter_Factory implements Factory<TurntableDetailPresenter> {
  private static final TurntableDetailPresenter_Factory INSTANCE = new TurntableDetailPresenter_Factory();

  @Override
  public TurntableDetailPresenter get() {
    return new TurntableDetailPresenter();
  }

  public static TurntableDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static TurntableDetailPresenter newTurntableDetailPresenter() {
    return new TurntableDetailPresenter();
  }
}
