/*
 * Reply of the account statement request. The data field is a page envelope whose own data list
 * holds the rows, each with its time, description, income, payment and total. Any level is null
 * when the reply omits it, so callers have to check each one before walking getData().getData().
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of account statement entries.
 */
public class AccountDetailsBean extends BaseModel {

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

            private String create_time;
            private String des;
            /**
             * The amounts are doubles, so the display code decides how many decimals show.
             */
            private double income;
            private double pay;
            private double total;

            public String getCreate_time() {
                return create_time;
            }

            public String getDes() {
                return des;
            }

            public double getIncome() {
                return income;
            }

            public double getPay() {
                return pay;
            }

            public double getTotal() {
                return total;
            }
        }
    }
}
