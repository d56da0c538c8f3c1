/*
 * Carries one refreshed record in DataDTO: codeJust, countdown and issue, which match
 * LotteryOutInitBean's IssuevoDTO field for field but form a separate type, so values are copied
 * one by one between them.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

public class LotteryRefreshBean  extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String codeJust;
        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int countdown;
        private String issue;

        public String getCodeJust() {
            return codeJust;
        }

        public int getCountdown() {
            return countdown;
        }

        public String getIssue() {
            return issue;
        }

        public void setCodeJust(String codeJust) {
            this.codeJust = codeJust;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }
    }
}
