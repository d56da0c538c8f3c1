/*
 * Marker message with no fields of its own. An instance initializer tags it with type 17.
 */
package com.quanelin.im.model;

public class CustomMsgStopLive extends CustomMsg {
    {
        setType(17);
    }
}
