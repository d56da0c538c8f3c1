/*
 * Response model for a single lottery issue: BaseModel's envelope plus a static DataBean holding
 * an issue string, an int countdown and a codeJust string.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

public class LotteryIssueModel extends BaseModel implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean fields start null or 0, and data itself stays null until setData runs, so both
     * levels need null checks.
     */
    public static class DataBean implements Serializable{
        private String codeJust;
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
