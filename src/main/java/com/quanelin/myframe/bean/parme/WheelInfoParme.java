/*
 * Holds one String token; the accessor names give JavaBeans tools the property
 * tokenWheelInfoToken, not token.
 */
package com.quanelin.myframe.bean.parme;

public class WheelInfoParme {
    private String token;

    public String getTokenWheelInfoToken() {
        return token;
    }

    public void setTokenWheelInfoToken(String tokenWheelInfoToken) {
        this.token = tokenWheelInfoToken;
    }
}
