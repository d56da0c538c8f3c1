/*
 * Dagger provider for RoomLotteryPresenter. create() always returns the one shared factory, while
 * get() and newRoomLotteryPresenter() each construct a new presenter, so every injection gets its
 * own instance.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomLotteryPresenter_Factory implements Factory<RoomLotteryPresenter> {
  private static final RoomLotteryPresenter_Factory INSTANCE = new RoomLotteryPresenter_Factory();

  public static RoomLotteryPresenter_Factory create() {
    return INSTANCE;
  }

  public static RoomLotteryPresenter newRoomLotteryPresenter() {
    return new RoomLotteryPresenter();
  }

  @Override
  public RoomLotteryPresenter get() {
    return new RoomLotteryPresenter();
  }
}
