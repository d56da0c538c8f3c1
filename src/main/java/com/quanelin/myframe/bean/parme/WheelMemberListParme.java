/*
 * Same shape as WheelInfoParme: one String token exposed as the property tokenWheelInfoToken.
 */
package com.quanelin.myframe.bean.parme;

public class WheelMemberListParme {
    private String token;

    public String getTokenWheelInfoToken() {
        return token;
    }

    public void setTokenWheelInfoToken(String tokenWheelInfoToken) {
        this.token = tokenWheelInfoToken;
    }
}
