/*
 * Holds the safe box balance and the total balance in one DataDTO under the shared code and msg
 * envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Balances of the wallet and of the safe box.
 */
public class BoxAccountBean extends BaseModel {

    /**
     * Stays null when no data object is set, so check it before reading either balance.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        private double box_account;
        private double total_account;

        public double getBox_account() {
            return box_account;
        }

        public double getTotal_account() {
            return total_account;
        }
    }
}
