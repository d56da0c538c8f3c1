/*
 * Mutable holder for a room chat message: the message text plus four int fields, id, room_id,
 * officer and guardType, all with plain accessors.
 */
package com.quanelin.myframe.bean.parme;

public class RoomSendMsgParme {

    private int id;
    private int room_id;
    /**
     * The only reference field, so it is null until set while the ints default to 0; no length or
     * emptiness check is made.
     */
    private String msg;
    private int officer;
    private int guardType;

    public int getGuardType() {
        return guardType;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public int getOfficer() {
        return officer;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
