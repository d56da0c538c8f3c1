/*
 * Chat message model for a pop-up message, with a custom font color, the user id and level, a
 * reward effect id and a coin amount, each a plain field with a getter and setter. An instance
 * initializer tags every instance with type 2.
 */
package com.quanelin.im.model;

public class CustomMsgPopMsg extends CustomMsg {
    {
        // An instance initializer runs as part of every constructor, so no instance of this class
        // is created without type 2.
        setType(2);
    }

    private String fonts_color; //Y  自定义字体颜色
    private String user_id;  //  Y 用户id
    private int user_level =0; // Y 用户等级
    /**
     * The effect id defaults to empty and the level to 0. The font color and user id start as null
     * until they are set.
     */
    private String user_prop_id = "";  // Y 用户竞猜成功奖励的特效
    private double vote_number;  //  Y 用户竞猜成功后的金币

    public String getFonts_color() {
        return fonts_color;
    }

    /**
     * Overrides the inherited accessor, so reads and writes through this type use this class's own
     * user_id field.
     */
    @Override
    public String getUser_id() {
        return user_id;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getUser_prop_id() {
        return user_prop_id;
    }

    public double getVote_number() {
        return vote_number;
    }

    public void setFonts_color(String fonts_color) {
        this.fonts_color = fonts_color;
    }

    @Override
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public void setUser_prop_id(String user_prop_id) {
        this.user_prop_id = user_prop_id;
    }

    public void setVote_number(double vote_number) {
        this.vote_number = vote_number;
    }
}
