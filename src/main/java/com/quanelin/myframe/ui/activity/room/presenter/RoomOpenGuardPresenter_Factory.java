/*
 * Dagger factory for RoomOpenGuardPresenter with one static INSTANCE returned by create(); get()
 * and newRoomOpenGuardPresenter() construct a new presenter on each call, which works because the
 * constructor needs no dependencies.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomOpenGuardPresenter_Factory implements Factory<RoomOpenGuardPresenter> {

    private static final RoomOpenGuardPresenter_Factory INSTANCE = new RoomOpenGuardPresenter_Factory();


    public static RoomOpenGuardPresenter_Factory create() {
        return INSTANCE;
    }

    public static RoomOpenGuardPresenter newRoomOpenGuardPresenter() {
        return new RoomOpenGuardPresenter();
    }

    @Override
    public RoomOpenGuardPresenter get() {
        return new RoomOpenGuardPresenter();
    }
}
