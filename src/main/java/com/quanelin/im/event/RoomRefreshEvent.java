/*
 * This event carries four public strings: nPlayFlv, group_id, id and hostName.
 */
package com.quanelin.im.event;

public class RoomRefreshEvent {
    public String nPlayFlv;
    public String group_id;
    public String  id ;
    public String  hostName ;

}
