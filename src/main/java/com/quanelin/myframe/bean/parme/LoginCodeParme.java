package com.quanelin.myframe.bean.parme;

/**
 * Phone number that a verification code is sent to.
 */
public class LoginCodeParme {

    /**
     * The phone is kept as text so a leading zero or plus sign survives.
     */
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
