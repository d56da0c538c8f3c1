package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

/**
 * Reply of the room info and room switch requests; data is the room itself.
 */
public class RoomInfo extends BaseModel {

    /**
     * Starts as an empty room, so the room screen can read it before the first reply arrives.
     */
    private RoomInfoModel data = new RoomInfoModel();

    /**
     * An explicit null in the reply still overwrites the empty room, so callers can get null back.
     */
    public RoomInfoModel getData() {
        return data;
    }
}
