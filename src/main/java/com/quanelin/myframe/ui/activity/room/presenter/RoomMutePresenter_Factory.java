/*
 * Dagger factory for RoomMutePresenter: create() hands out one shared factory, while get() and
 * newRoomMutePresenter() each build a fresh presenter, so no presenter instance is shared through
 * it.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomMutePresenter_Factory implements Factory<RoomMutePresenter> {

    private static final RoomMutePresenter_Factory INSTANCE = new RoomMutePresenter_Factory();


    public static RoomMutePresenter_Factory create() {
        return INSTANCE;
    }

    public static RoomMutePresenter newRoomMutePresenter() {
        return new RoomMutePresenter();
    }

    @Override
    public RoomMutePresenter get() {
        return new RoomMutePresenter();
    }
}
