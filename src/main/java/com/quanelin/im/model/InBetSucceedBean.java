/*
 * Response model for a successful bet, wrapping one data object with the remaining balance, the
 * chosen bet option and the total stake. The outer bean extends BaseModel, and the data object is
 * Serializable.
 */
package com.quanelin.im.model;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

public class InBetSucceedBean extends BaseModel {

    /**
     * data : {"balance":200000.0,"betSelect":"ODD","betSum":90000}
     */

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer bean. Being Serializable, it can be
     * written with Java serialization.
     */
    public static class DataDTO implements Serializable {
        /**
         * balance : 200000.0
         * betSelect : ODD
         * betSum : 90000
         */

        private double balance;//余额
        private String betSelect;//下注选项
        /**
         * The stake is an int while the balance is a double. Neither is computed from the other
         * here.
         */
        private int betSum;//总下注金额

        public double getBalance() {
            return balance;
        }

        public String getBetSelect() {
            return betSelect;
        }

        public int getBetSum() {
            return betSum;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setBetSelect(String betSelect) {
            this.betSelect = betSelect;
        }

        public void setBetSum(int betSum) {
            this.betSum = betSum;
        }
    }
}
