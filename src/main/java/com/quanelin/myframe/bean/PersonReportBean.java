/*
 * Holds one period's game report totals in a DataDTO under the shared code and msg envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Game report totals for one period; the amounts arrive as numeric strings.
 */
public class PersonReportBean extends BaseModel {

    private DataDTO data;

    /**
     * Stays null when unset, so check it before reading any total.
     */
    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Each total must be parsed before any arithmetic; Double.parseDouble throws on null or on
         * text such as an empty string.
         */
        private String total_cell_score;
        private String total_payout;
        private String total_profit;
        private String total_revenue;

        public String getTotal_cell_score() {
            return total_cell_score;
        }

        public String getTotal_payout() {
            return total_payout;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public String getTotal_revenue() {
            return total_revenue;
        }
    }
}
