/*
 * Supplies RoomAlreadyOpenGuardPresenter through Dagger's Factory interface: create always returns
 * the one shared factory object, and each get call builds a new presenter, so calls never share a
 * presenter.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomAlreadyOpenGuardPresenter_Factory implements Factory<RoomAlreadyOpenGuardPresenter>{

    private static final RoomAlreadyOpenGuardPresenter_Factory INSTANCE = new RoomAlreadyOpenGuardPresenter_Factory();
    public static  RoomAlreadyOpenGuardPresenter_Factory create(){
        return INSTANCE;
    }

    public static RoomAlreadyOpenGuardPresenter newRoomAlreadyOpenGuardPresenter(){
        return new RoomAlreadyOpenGuardPresenter();
    }

    @Override
    public RoomAlreadyOpenGuardPresenter get() {
        return newRoomAlreadyOpenGuardPresenter();
    }
}
