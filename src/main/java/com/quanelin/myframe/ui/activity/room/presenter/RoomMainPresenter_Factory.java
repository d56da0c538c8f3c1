/*
 * Dagger provider for RoomMainPresenter. create() returns one shared factory, and each get() or
 * newRoomMainPresenter() call builds a new presenter.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomMainPresenter_Factory implements Factory<RoomMainPresenter> {
  private static final RoomMainPresenter_Factory INSTANCE = new RoomMainPresenter_Factory();

  public static RoomMainPresenter_Factory create() {
    return INSTANCE;
  }

  public static RoomMainPresenter newRoomMainPresenter() {
    return new RoomMainPresenter();
  }

  @Override
  public RoomMainPresenter get() {
    return new RoomMainPresenter();
  }
}
