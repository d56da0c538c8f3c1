package com.quanelin.myframe.bean.parme;

/**
 * Bank card chosen for a withdrawal.
 */
public class ReqMemberCardParme {

    /**
     * The card id is sent as text and is omitted from the body if never set.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
