/*
 * Declares a callback that a room view calls to dismiss its messenger.
 */
package com.quanelin.myframe.ui.widget.room;

public interface RoomSendMsgInterface {
    public void dismissMessenger();
}
