/*
 * Holds the buyer's bank name, account and account holder name in one DataDTO under the shared
 * envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * The buyer's payment card shown before confirming receipt; success is code 200.
 */
public class ReceiptDetailPayBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Kept as a string, so leading zeros and long runs of digits come through unchanged.
         */
        private String buyBankAccount;
        private String buyBankName;
        private String buyBankUsername;

        public String getBuyBankAccount() {
            return buyBankAccount;
        }

        public String getBuyBankName() {
            return buyBankName;
        }

        public String getBuyBankUsername() {
            return buyBankUsername;
        }
    }
}
