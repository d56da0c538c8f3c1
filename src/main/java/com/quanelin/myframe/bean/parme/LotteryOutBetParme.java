/*
 * Mutable holder for a bet request: three int fields and two String fields, read and written
 * through plain accessors.
 */
package com.quanelin.myframe.bean.parme;

public class LotteryOutBetParme {

    private int lotteryId;
    private String methodId;
    /**
     * Kept as a single String; this class does no parsing or formatting of it.
     */
    private String betIds;
    /**
     * chip is an int here, while LotteryRoomParme keeps its chip as a double, so values are not
     * interchangeable without conversion.
     */
    private int chip;
    private int anchor;

    
    public int getAnchor() {
        return anchor;
    }

    
    public String getBetIds() {
        return betIds;
    }

    
    public int getChip() {
        return chip;
    }

    
    public int getLotteryId() {
        return lotteryId;
    }

    
    public String getMethodId() {
        return methodId;
    }

    
    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    
    public void setBetIds(String betIds) {
        this.betIds = betIds;
    }

    
    public void setChip(int chip) {
        this.chip = chip;
    }

    
    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    
    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }
}
