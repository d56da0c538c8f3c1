/*
 * Write-only body for the profile update: each field is set through its setter and sent under its
 * own name, such as nick_name or birth_day.
 */
package com.quanelin.myframe.bean.parme;

/**
 * Profile fields the user edits.
 */
public class UpdateUserParme {

    private String nick_name;
    private String email;
    private String real_name;
    private String phone;
    private String qq;
    private String wechat;
    /**
     * An int, so an unset sex is 0, while the unset string fields stay null.
     */
    private int sex;
    private String birth_day;

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirth_day(String birth_day) {
        this.birth_day = birth_day;
    }
}
