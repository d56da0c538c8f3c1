/*
 * Holds three account figures under data, as plain doubles with getters and setters and no logic
 * tying them together.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

public class WithdrawInfoBean extends BaseModel {

    /**
     * Null until setData runs.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable{

        /**
         * Unset fields read as 0.0, so a missing value cannot be told apart from a zero amount.
         */
        private double can_withdraw_money;
        private double need_beat;
        private double total_account;

        public double getCan_withdraw_money() {
            return can_withdraw_money;
        }

        public double getNeed_beat() {
            return need_beat;
        }

        public double getTotal_account() {
            return total_account;
        }

        public void setCan_withdraw_money(double can_withdraw_money) {
            this.can_withdraw_money = can_withdraw_money;
        }

        public void setNeed_beat(double need_beat) {
            this.need_beat = need_beat;
        }

        public void setTotal_account(double total_account) {
            this.total_account = total_account;
        }
    }
}
