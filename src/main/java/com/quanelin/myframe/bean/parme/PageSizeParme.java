package com.quanelin.myframe.bean.parme;

/**
 * Page number and page size of a paged list.
 */
public class PageSizeParme {

    /**
     * Both ints are always sent, and an unset one goes out as 0.
     */
    private int page_num;
    private int page_size;

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
