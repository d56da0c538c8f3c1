package com.quanelin.myframe.bean.parme;

/**
 * Amount of a VIP deposit.
 */
public class VIPPayDepositParam {

    /**
     * The amount is sent as a double, for example 10.5. If unset, it goes out as 0.0.
     */
    private double amount;

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
