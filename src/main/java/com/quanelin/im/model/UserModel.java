/*
 * Serializable profile bean for a user, as carried inside message payloads. It has plain getters
 * and setters and no validation. Unset fields default to null or 0, except user_id and luck_num,
 * which start as "", and user_level, which starts at 1. MsgModel reads guardType through a
 * payload's sender, and a non-zero value turns a viewer-join message into a guard viewer-join.
 */
package com.quanelin.im.model;

import java.io.Serializable;

public class UserModel implements Serializable {

    /**
     * head_image and head_img are separate fields with their own accessors, and setting one does
     * not affect the other.
     */
    private String user_id="", agent, head_image, head_img, nick_name, birthday, luck_num="",noble_car_name, noble_car_url,nick_nameFormat;
    /**
     * guardType 0 means no guard; any other value is treated as a guard when a viewer joins.
     */
    private int user_level=1, follow_id, is_special, is_vip,officer = 0,guardType;
    private double diamonds, ticket, useable_ticket;

    public String getAgent() {
        return agent;
    }

    public String getBirthday() {
        return birthday;
    }

    public double getDiamonds() {
        return diamonds;
    }

    public int getFollow_id() {
        return follow_id;
    }

    public int getGuardType() {
        return guardType;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getIs_special() {
        return is_special;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getLuck_num() {
        return luck_num;
    }

    public String getNick_name() {
        return nick_name;
    }

    /**
     * This ignores the stored nick_nameFormat field and derives the value from nick_name each
     * time. A nick_name of "Ann" gives "Ann:", and a null nick_name gives "null:".
     */
    public String getNick_nameFormat() {
        return nick_name + ":";
    }

    public String getNoble_car_name() {
        return noble_car_name;
    }

    public String getNoble_car_url() {
        return noble_car_url;
    }

    public int getOfficer() {
        return officer;
    }

    public double getTicket() {
        return ticket;
    }

    public double getUseable_ticket() {
        return useable_ticket;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDiamonds(double diamonds) {
        this.diamonds = diamonds;
    }

    public void setFollow_id(int follow_id) {
        this.follow_id = follow_id;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setIs_special(int is_special) {
        this.is_special = is_special;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLuck_num(String luck_num) {
        this.luck_num = luck_num;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * This value is stored but never returned, because getNick_nameFormat rebuilds its result from
     * nick_name.
     */
    public void setNick_nameFormat(String nick_nameFormat) {
        this.nick_nameFormat = nick_nameFormat;
    }

    public void setNoble_car_name(String noble_car_name) {
        this.noble_car_name = noble_car_name;
    }

    public void setNoble_car_url(String noble_car_url) {
        this.noble_car_url = noble_car_url;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public void setTicket(double ticket) {
        this.ticket = ticket;
    }

    public void setUseable_ticket(double useable_ticket) {
        this.useable_ticket = useable_ticket;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }
}
