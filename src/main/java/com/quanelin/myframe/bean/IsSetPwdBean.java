package com.quanelin.myframe.bean;

/**
 * Reply of the withdrawal password check; data is true when a password is set.
 */
public class IsSetPwdBean extends BaseModel {

    /**
     * Defaults to false, so a reply without data reads as no password set.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }
}
