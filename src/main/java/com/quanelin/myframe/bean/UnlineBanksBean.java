/*
 * Lists bank accounts for offline recharge inside a page envelope, each with account details, a
 * charge limit pair and a discount held in two forms.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bank accounts for offline recharge; bank_charge_limit is "min,max".
 */
public class UnlineBanksBean extends BaseModel {

    /**
     * Stays null when unset; check it before calling getData() on the envelope.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    /**
     * Page envelope; its list is named data too, so getData().getData() reaches the rows.
     */
    public static class DataDTOX implements Serializable {

        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO implements Serializable {

            private String bank_account;
            private String bank_account_name;
            private String bank_address;
            /**
             * Split on the comma to get the range: "100,5000".split(",") gives min "100" and max
             * "5000", both still strings, and a value with no comma yields one element.
             */
            private String bank_charge_limit;
            private String bank_name;
            /**
             * There are two discount fields, one text and one double; nothing here ties one to the
             * other, so read the one the screen needs.
             */
            private String discountBillStr;
            private double discount_bill;
            private String id;

            public String getBank_account() {
                return bank_account;
            }

            public String getBank_account_name() {
                return bank_account_name;
            }

            public String getBank_address() {
                return bank_address;
            }

            public String getBank_charge_limit() {
                return bank_charge_limit;
            }

            public String getBank_name() {
                return bank_name;
            }

            public String getDiscountBillStr() {
                return discountBillStr;
            }

            public double getDiscount_bill() {
                return discount_bill;
            }

            public String getId() {
                return id;
            }
        }
    }
}
