/*
 * Holds an int host_id and a String buserId for a mute request; both are stored as given with no
 * checks.
 */
package com.quanelin.myframe.bean.parme;

public class RoomMuteParme {

    private int host_id;
    private String buserId;


    public String getBuserId() {
        return buserId;
    }


    public int getHost_id() {
        return host_id;
    }

    public void setBuserId(String buserId) {
        this.buserId = buserId;
    }

    public void setHost_id(int host_id) {
        this.host_id = host_id;
    }
}
