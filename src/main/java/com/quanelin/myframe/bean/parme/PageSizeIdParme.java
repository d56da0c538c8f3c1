/*
 * Paging body for recharge records, filtered by recharge_type.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Paged recharge records of one recharge type (1 offline, 10 online).
 */
public class PageSizeIdParme {

    private int page_num;
    private int page_size;
    /**
     * Must be set explicitly: left unset it is 0, which is neither of the two types.
     */
    private int recharge_type;

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRecharge_type(int recharge_type) {
        this.recharge_type = recharge_type;
    }
}
