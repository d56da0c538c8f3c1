/*
 * Wraps the VIP pay wallet reply; data holds balance, url and walletAddress as strings, read
 * through getters only.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * VIP pay wallet: balance, page URL and wallet address.
 */
public class VipPayLoginBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * The balance is text, so parse it before doing any arithmetic.
         */
        private String balance;
        private String url;
        private String walletAddress;

        public String getBalance() {
            return balance;
        }

        public String getUrl() {
            return url;
        }

        public String getWalletAddress() {
            return walletAddress;
        }
    }
}
