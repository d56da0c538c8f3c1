package com.quanelin.myframe.bean.parme;

/**
 * Guard list of an anchor, one page at a time.
 */
public class RoomGuardRankParme {

    /**
     * All three ints are always sent, and any left unset goes out as 0.
     */
    private int anchorId;
    private int page_num;
    private int page_size;

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
