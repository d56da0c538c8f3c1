/*
 * Lists the seller's receiving cards, nested as data.resultList, under the shared envelope; each
 * entry has a bank name, icon, account and default flag.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cards the seller can receive payment on.
 */
public class OrderBingCardBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Reached through getData().getResultList(); either level can be null, so both need
         * checks.
         */
        private List<ResultListDTO> resultList;

        public List<ResultListDTO> getResultList() {
            return resultList;
        }

        /**
         * dv marks the default card.
         */
        public static class ResultListDTO implements Serializable {

            private String bankAccount;
            private String bankIcon;
            private String bankName;
            /**
             * More than one entry may carry true; nothing in these classes keeps it to a single
             * default.
             */
            private boolean dv;

            public String getBankAccount() {
                return bankAccount;
            }

            public String getBankIcon() {
                return bankIcon;
            }

            public String getBankName() {
                return bankName;
            }

            public boolean isDv() {
                return dv;
            }
        }
    }
}
