/*
 * Response model for a paged list of bet records. BaseModel supplies the common envelope, data
 * holds the page (count, cur_page, has_next), and the page holds a list of DataBean records. Each
 * record carries the bet's selection, time, chip and cost, code, issue, prize, status and win/lose
 * fields. Every nested class is static and Serializable, so the whole tree can be serialized and
 * each level can be built on its own.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LotteryBetRecordModel extends BaseModel implements Serializable {
    /**
     * Null until setData is called, so callers must check it before reading the page.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance, for example new
     * LotteryBetRecordModel.DataBeanX().
     */
    public static class DataBeanX implements Serializable {
        private int count;
        private int cur_page;
        /**
         * Starts as an empty list, so an unset page iterates as zero records. setData stores the
         * given reference, and passing null makes getData return null.
         */
        private List<DataBean> data = new ArrayList<>();
        /**
         * Paging values are stored as given; nothing here checks count, cur_page or has_next
         * against each other or against the list size.
         */
        private boolean has_next;

        public int getCount() {
            return count;
        }

        public int getCur_page() {
            return cur_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCur_page(int cur_page) {
            this.cur_page = cur_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        /**
         * One bet record. Each reference field starts null and each numeric field starts at 0, so
         * an unset record reports cost 0 and prize 0.0.
         */
        public static class DataBean implements Serializable {
            private String analyse;
            private String betSelect;
            private String betTime;
            private int chip;
            private String code;
            /**
             * cost and chip are ints while prize is a double, so arithmetic that mixes them is
             * promoted to double.
             */
            private int cost;
            private String id;
            private String issue;
            private String playOrBank;
            private double prize;
            private int status;
            /**
             * winOrLose and winOrLoseResult are stored independently; neither is derived from the
             * other here.
             */
            private int winOrLose;
            private String winOrLoseResult;

            public String getAnalyse() {
                return analyse;
            }

            public String getBetSelect() {
                return betSelect;
            }

            public String getBetTime() {
                return betTime;
            }

            public int getChip() {
                return chip;
            }

            public String getCode() {
                return code;
            }

            public int getCost() {
                return cost;
            }

            public String getId() {
                return id;
            }

            public String getIssue() {
                return issue;
            }

            public String getPlayOrBank() {
                return playOrBank;
            }

            public double getPrize() {
                return prize;
            }

            public int getStatus() {
                return status;
            }

            public int getWinOrLose() {
                return winOrLose;
            }

            public String getWinOrLoseResult() {
                return winOrLoseResult;
            }

            public void setAnalyse(String analyse) {
                this.analyse = analyse;
            }

            public void setBetSelect(String betSelect) {
                this.betSelect = betSelect;
            }

            public void setBetTime(String betTime) {
                this.betTime = betTime;
            }

            public void setChip(int chip) {
                this.chip = chip;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCost(int cost) {
                this.cost = cost;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public void setPlayOrBank(String playOrBank) {
                this.playOrBank = playOrBank;
            }

            public void setPrize(double prize) {
                this.prize = prize;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setWinOrLose(int winOrLose) {
                this.winOrLose = winOrLose;
            }

            public void setWinOrLoseResult(String winOrLoseResult) {
                this.winOrLoseResult = winOrLoseResult;
            }
        }
    }
}
