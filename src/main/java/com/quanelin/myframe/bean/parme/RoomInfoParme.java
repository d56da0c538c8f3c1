package com.quanelin.myframe.bean.parme;

/**
 * Room id for the room info, room switch and paid-room requests.
 */
public class RoomInfoParme {

    /**
     * The room id is an int here, while ranking entries carry ids as text, so those ids need
     * parsing first.
     */
    private int room_id;

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
