package com.quanelin.myframe.bean.parme;

/**
 * Coin market order that is locked, confirmed or shown.
 */
public class OrderIdParme {

    /**
     * The order id is sent as text and is left out of the body if never set.
     */
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
