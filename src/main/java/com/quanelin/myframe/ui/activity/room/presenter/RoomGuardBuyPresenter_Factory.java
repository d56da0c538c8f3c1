/*
 * Dagger Factory for RoomGuardBuyPresenter that hands out one shared factory object from create
 * and builds a fresh presenter on every get call, so this factory never reuses a presenter.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomGuardBuyPresenter_Factory implements Factory<RoomGuardBuyPresenter> {
    private static final RoomGuardBuyPresenter_Factory INSTANCE = new RoomGuardBuyPresenter_Factory();
    public static RoomGuardBuyPresenter_Factory create(){
        return INSTANCE;
    }

    public static RoomGuardBuyPresenter newRoomGuardBuyPresenter(){
        return new RoomGuardBuyPresenter();
    }

    @Override
    public RoomGuardBuyPresenter get() {
        return newRoomGuardBuyPresenter();
    }
}
