/*
 * Dagger factory for RoomSendMsgPresenter: create() returns the shared INSTANCE, while get() and
 * newRoomSendMsgPresenter() each construct a separate presenter, so two presenters obtained this
 * way never share state.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import dagger.internal.Factory;

public final class RoomSendMsgPresenter_Factory implements Factory<RoomSendMsgPresenter> {

    private static final RoomSendMsgPresenter_Factory INSTANCE = new RoomSendMsgPresenter_Factory();


    public static RoomSendMsgPresenter_Factory create() {
        return INSTANCE;
    }

    public static RoomSendMsgPresenter newRoomSendMsgPresenter() {
        return new RoomSendMsgPresenter();
    }

    @Override
    public RoomSendMsgPresenter get() {
        return new RoomSendMsgPresenter();
    }
}
