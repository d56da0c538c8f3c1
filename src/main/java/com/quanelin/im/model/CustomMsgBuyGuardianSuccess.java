/*
 * This is the guard-purchase success notice. Its constructor sets type MSG_BUY_GUARDIAN_SUCCESS
 * (80), and it adds two strings for an SVGA URL and its caption, both null until they are set.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

//购买守护成功
public class CustomMsgBuyGuardianSuccess extends CustomMsg {


    private String svga_url;//购买守护svga地址
    private String svga_text;//购买守护成功svga的文字提示


    public String getSvga_text() {
        return svga_text;
    }

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_text(String svga_text) {
        this.svga_text = svga_text;
    }

    public void setSvga_url(String svga_url) {
        this.svga_url = svga_url;
    }

    public CustomMsgBuyGuardianSuccess() {
        setType(RoomConstant.CustomMsgType.MSG_BUY_GUARDIAN_SUCCESS);

    }


}
