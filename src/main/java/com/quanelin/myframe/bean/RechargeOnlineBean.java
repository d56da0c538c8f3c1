package com.quanelin.myframe.bean;

/**
 * Reply of an online recharge; data is the pay link.
 */
public class RechargeOnlineBean extends BaseModel {

    /**
     * Null when no link came back, so check it before opening.
     */
    private String data;

    public String getData() {
        return data;
    }
}
