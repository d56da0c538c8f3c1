/*
 * Carries the member's editable personal details in one DataDTO under the shared envelope; every
 * field but sex is a string.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Personal data of the member; sex is 1 for male.
 */
public class MerberInfo1Bean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Kept as a string, so its date format is whatever the reply sends; nothing here parses
         * it.
         */
        private String birth_day;
        private String email;
        private String id;
        private String nick_name;
        private String phone;
        private String qq;
        private String real_name;
        /**
         * An int, so a missing value reads as 0, which is not 1 and so not male.
         */
        private int sex;
        private String wechat;

        public String getBirth_day() {
            return birth_day;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getQq() {
            return qq;
        }

        public String getReal_name() {
            return real_name;
        }

        public int getSex() {
            return sex;
        }

        public String getWechat() {
            return wechat;
        }
    }
}
