/*
 * This room message model is registered for MSG_ROOM_MSG (108), which its constructor sets. It
 * adds only a fonts_color string that defaults to empty.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

import java.io.Serializable;

public class CustomMsgFollow extends CustomMsg implements Serializable {

    private String fonts_color  = "";
    public CustomMsgFollow() {
        setType(RoomConstant.CustomMsgType.MSG_ROOM_MSG);
    }


    public String getFonts_color() {
        return fonts_color;
    }

    public void setFonts_color(String fonts_color) {
        this.fonts_color = fonts_color;
    }
}
