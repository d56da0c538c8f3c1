/*
 * Holds an int anchorId and a String guardConfigId for one request; the two ids differ in type, so
 * the config id is stored as text.
 */
package com.quanelin.myframe.bean.parme;

public class RoomGuardBuyParme {
    private int anchorId;
    private String guardConfigId;

    public int getAnchorId() {
        return anchorId;
    }

    public String getGuardConfigId() {
        return guardConfigId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setGuardConfigId(String guardConfigId) {
        this.guardConfigId = guardConfigId;
    }
}
