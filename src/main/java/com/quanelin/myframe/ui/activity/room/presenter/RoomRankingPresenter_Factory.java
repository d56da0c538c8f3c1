/*
 * Dagger factory for RoomRankingPresenter: create() returns the single static INSTANCE, and both
 * get() and newRoomRankingPresenter() return a new presenter on each call with nothing injected.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomRankingPresenter_Factory implements Factory<RoomRankingPresenter> {

    private static final RoomRankingPresenter_Factory INSTANCE = new RoomRankingPresenter_Factory();


    public static RoomRankingPresenter_Factory create() {
        return INSTANCE;
    }

    public static RoomRankingPresenter newRoomRankingPresenter() {
        return new RoomRankingPresenter();
    }

    @Override
    public RoomRankingPresenter get() {
        return new RoomRankingPresenter();
    }
}
