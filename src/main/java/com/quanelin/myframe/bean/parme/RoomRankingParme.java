/*
 * Mutable holder for a paged ranking query: an int time_type, a String anchorid and int page size
 * and number, all with plain accessors.
 */
package com.quanelin.myframe.bean.parme;

public class RoomRankingParme {

    private int time_type;
    /**
     * Kept as a String here, whereas RoomGuardBuyParme stores its anchorId as an int.
     */
    private String anchorid;
    private int page_size;
    private int page_num;

    public String getAnchorid() {
        return anchorid;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setAnchorid(String anchorid) {
        this.anchorid = anchorid;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }
}
