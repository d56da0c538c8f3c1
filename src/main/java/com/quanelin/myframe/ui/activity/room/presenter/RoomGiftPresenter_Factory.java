/*
 * Dagger Factory for RoomGiftPresenter: create returns one shared factory, and every get call
 * constructs a new presenter through newRoomGiftPresenter.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomGiftPresenter_Factory implements Factory<RoomGiftPresenter>{
    private static final RoomGiftPresenter_Factory INSTANCE = new RoomGiftPresenter_Factory();

    public static RoomGiftPresenter_Factory create(){
        return INSTANCE;
    }

    public static RoomGiftPresenter newRoomGiftPresenter(){
        return new RoomGiftPresenter();
    }

    @Override
    public RoomGiftPresenter get() {
        return newRoomGiftPresenter();
    }
}
