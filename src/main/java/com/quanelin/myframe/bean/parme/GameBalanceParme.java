package com.quanelin.myframe.bean.parme;

/**
 * Game platform whose balance is moved back to the account.
 */
public class GameBalanceParme {

    /**
     * An unset platform id is sent as 0, not left out.
     */
    private int platform_id;

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }
}
