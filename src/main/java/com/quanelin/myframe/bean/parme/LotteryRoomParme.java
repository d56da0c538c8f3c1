/*
 * Mutable holder combining paging fields, identifiers and bet fields in one object; accessors only
 * read and write fields, so which fields matter for a given call is up to the caller.
 */
package com.quanelin.myframe.bean.parme;

public class LotteryRoomParme {

    private int page_size;
    private int page_num;
    private int lotteryId;
    private int id;
    /**
     * methodId is an int here but a String in LotteryOutBetParme, so values moving between the two
     * need conversion.
     */
    private int methodId;
    private String betIds;
    /**
     * A double keeps fractional amounts; casting to the int chip of LotteryOutBetParme truncates,
     * e.g. 2.5 becomes 2.
     */
    private double chip;
    private int anchor;

    public int getAnchor() {
        return anchor;
    }


    public String getBetIds() {
        return betIds;
    }


    public double getChip() {
        return chip;
    }


    public int getId() {
        return id;
    }


    public int getLotteryId() {
        return lotteryId;
    }


    public int getMethodId() {
        return methodId;
    }


    public int getPage_num() {
        return page_num;
    }


    public int getPage_size() {
        return page_size;
    }


    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }


    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }


    public void setChip(double chip) {
        this.chip = chip;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }


    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }


    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }


    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
