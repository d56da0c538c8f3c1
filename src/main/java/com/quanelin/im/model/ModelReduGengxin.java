/*
 * Message carrying a pay count and a vote number as plain fields. It sets no type code of its own,
 * unlike the type-tagged messages beside it.
 */
package com.quanelin.im.model;

public class ModelReduGengxin extends CustomMsg {

    private int pay_count;
    private double vote_number;

    public int getPay_count() {
        return pay_count;
    }

    public double getVote_number() {
        return vote_number;
    }

    public void setPay_count(int pay_count) {
        this.pay_count = pay_count;
    }

    public void setVote_number(double vote_number) {
        this.vote_number = vote_number;
    }
}
