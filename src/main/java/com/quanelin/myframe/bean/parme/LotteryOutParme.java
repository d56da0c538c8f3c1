/*
 * Mutable holder for a paged lookup keyed by two int identifiers, with page size and number; all
 * four fields are ints that default to 0 and are set without checks.
 */
package com.quanelin.myframe.bean.parme;

public class LotteryOutParme {

    private int lotteryId;
    private int id;
    private int page_size;
    private int page_num;

    
    public int getId() {
        return id;
    }

    
    public int getLotteryId() {
        return lotteryId;
    }

    
    public int getPage_num() {
        return page_num;
    }

    
    public int getPage_size() {
        return page_size;
    }

    
    public void setId(int id) {
        this.id = id;
    }

    
    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    
    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    
    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
