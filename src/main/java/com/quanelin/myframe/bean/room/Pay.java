/*
 * Response model pairing a room id string with a long time value on top of BaseModel's common
 * fields; both are unset (null and 0) until their setters run.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

public class Pay extends BaseModel implements Serializable {
    private String roomId;
    private long time;

    public String getRoomId() {
        return roomId;
    }

    public long getTime() {
        return time;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
