/*
 * Carries the member summary shown in the account area: identity, avatar, balance and VIP
 * progress, under the shared envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Member summary: name, avatar, balance and VIP progress.
 */
public class MerberInfoBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private String head_img;
        private String id;
        /**
         * A progress ratio of the two, such as 300 / 500 = 0.6, needs a check for a zero
         * next_level_integral, which with doubles yields Infinity or NaN rather than an exception.
         */
        private double level_integral;
        private double next_level_integral;
        private String nick_name;
        private String phone;
        private double total_account;
        /**
         * VIP level as an int; it reads as 0 when never set.
         */
        private int vip;

        public String getHead_img() {
            return head_img;
        }

        public String getId() {
            return id;
        }

        public double getLevel_integral() {
            return level_integral;
        }

        public double getNext_level_integral() {
            return next_level_integral;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public double getTotal_account() {
            return total_account;
        }

        public int getVip() {
            return vip;
        }
    }
}
