/*
 * Paging body for the referred-user records; page_num and page_size stay 0 until they are set.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Page of the referred-user records.
 */
public class ExtensionUserParme {

    private int page_num;
    private int page_size;

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
