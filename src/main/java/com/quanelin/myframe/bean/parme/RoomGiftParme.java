/*
 * Holds two int fields, mountId and type, each defaulting to 0 and set through plain accessors.
 */
package com.quanelin.myframe.bean.parme;

public class RoomGiftParme {

    private int mountId;
    private int type;

    public int getMountId() {
        return mountId;
    }

    public int getType() {
        return type;
    }

    public void setMountId(int mountId) {
        this.mountId = mountId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
