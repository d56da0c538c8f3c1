package com.quanelin.myframe.bean;

/**
 * Request body that sets the withdrawal password.
 */
public class SettingPwdBean {

    /**
     * There is no getter, so only the code that serializes the request body reads this field.
     */
    private String boxpass;

    public void setBoxpass(String boxpass) {
        this.boxpass = boxpass;
    }
}
