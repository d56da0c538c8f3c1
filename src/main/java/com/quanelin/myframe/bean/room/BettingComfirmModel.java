/*
 * Mutable holder for one bet awaiting confirmation, with four string fields (id, name, odd, type
 * name) and a double amount. Every string starts empty and the amount starts at 0, so an instance
 * that has not been filled returns no nulls.
 */
package com.quanelin.myframe.bean.room;

public class BettingComfirmModel {
    /**
     * bettingOdd is stored as a String, so any arithmetic on it needs the caller to parse it
     * first.
     */
    private String bettingId = "", bettingName = "", bettingOdd = "", bettingTypeName = "";
    private double bettingAccount = 0;

    public double getBettingAccount() {
        return bettingAccount;
    }

    public String getBettingId() {
        return bettingId;
    }

    public String getBettingName() {
        return bettingName;
    }

    public String getBettingOdd() {
        return bettingOdd;
    }

    public String getBettingTypeName() {
        return bettingTypeName;
    }

    public void setBettingAccount(double bettingAccount) {
        this.bettingAccount = bettingAccount;
    }

    public void setBettingId(String bettingId) {
        this.bettingId = bettingId;
    }

    public void setBettingName(String bettingName) {
        this.bettingName = bettingName;
    }

    public void setBettingOdd(String bettingOdd) {
        this.bettingOdd = bettingOdd;
    }

    public void setBettingTypeName(String bettingTypeName) {
        this.bettingTypeName = bettingTypeName;
    }
}
