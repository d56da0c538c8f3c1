/*
 * This event class carries a single public integer id.
 */
package com.quanelin.im.event;

public class RoomGoWeiGuanRefreshEvent {
    public int id;
}
