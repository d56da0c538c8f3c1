/*
 * Holds one String, boxpass, behind a getter and setter; null until set.
 */
package com.quanelin.myframe.bean.parme;

public class PwdParme {
    private String boxpass;

    public String getBoxpass() {
        return boxpass;
    }

    public void setBoxpass(String boxpass) {
        this.boxpass = boxpass;
    }
}
