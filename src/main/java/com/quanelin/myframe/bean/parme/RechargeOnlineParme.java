package com.quanelin.myframe.bean.parme;

/**
 * Recharge type whose channels are listed.
 */
public class RechargeOnlineParme {

    /**
     * The type id is sent as text, and a null leaves it out of the body.
     */
    private String typeId;

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
