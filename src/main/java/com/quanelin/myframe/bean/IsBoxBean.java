package com.quanelin.myframe.bean;

/**
 * Reply of the safe box check; data is true when its password is set.
 */
public class IsBoxBean extends BaseModel {

    /**
     * Defaults to false, so a reply without data reads as no password set.
     */
    private boolean data;

    public boolean isData() {
        return data;
    }
}
