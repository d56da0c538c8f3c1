package com.quanelin.myframe.bean.parme;

/**
 * Body of the lottery issue-record list request: one lottery's draws, page by page.
 */
public class LotteryListParme {
    /**
     * All three ints are always sent, and one left unset goes out as 0 rather than being dropped.
     */
    private int lotteryId;
    private int page_num;
    private int page_size;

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
