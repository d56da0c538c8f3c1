/*
 * Mutable holder for a gift-sending request made of six int fields, each read and written through
 * plain accessors.
 */
package com.quanelin.myframe.bean.parme;

public class RoomSendGiftParme {
    /**
     * The explicit = 0 initialisers match Java's default for int fields, so a fresh instance has
     * every field at 0 with or without them.
     */
    private int prop_id = 0;
    private int num = 0;
    /**
     * An int rather than a boolean, so any int value is accepted and stored.
     */
    private int is_plus = 0;
    private int guardType = 0;

    private int room_id = 0;
    private int officer = 0;

    public int getGuardType() {
        return guardType;
    }

    public int getIs_plus() {
        return is_plus;
    }

    public int getNum() {
        return num;
    }

    public int getOfficer() {
        return officer;
    }

    public int getProp_id() {
        return prop_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public void setIs_plus(int is_plus) {
        this.is_plus = is_plus;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public void setProp_id(int prop_id) {
        this.prop_id = prop_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
