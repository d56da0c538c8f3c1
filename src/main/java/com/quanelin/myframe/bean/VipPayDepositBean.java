package com.quanelin.myframe.bean;

/**
 * Reply of a VIP pay deposit; data is the page URL to open.
 */
public class VipPayDepositBean extends BaseModel {

    /**
     * This is null when the reply carries no data.
     */
    private String data;

    public String getData() {
        return data;
    }
}
