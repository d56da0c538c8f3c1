/*
 * Wraps a page of bet records: the outer class holds one DataDTOX, which carries the paging values
 * count, cur_page and has_next together with the list of DataDTO rows. Each layer only stores
 * values through getters and setters, so paging decisions such as loading the next page rest on
 * the caller reading isHas_next and cur_page.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class LotteryBetRecordBean extends BaseModel {

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX implements Serializable{

        /**
         * count, cur_page and has_next are independent primitives; nothing keeps count in line
         * with the list size or has_next in line with the page number.
         */
        private int count;
        private int cur_page;
        private boolean has_next;
        /**
         * Starts null, unlike LotteryDetailBean's list, which starts empty, so iterating getData()
         * without a null check throws NullPointerException when no list was set.
         */
        private List<DataDTO> data;

        public int getCount() {
            return count;
        }

        public int getCur_page() {
            return cur_page;
        }

        public List<DataDTO> getData() {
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

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        /**
         * Shares its simple name with DataDTO classes nested in other beans; refer to it as
         * LotteryBetRecordBean.DataDTOX.DataDTO when more than one is in scope.
         */
        public static class DataDTO implements Serializable{

            private String analyse;
            private String betSelect;
            private String betTime;
            private String code;
            /**
             * cost and prize are doubles, so sums over many records can pick up binary rounding
             * error; for example 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double cost;
            private String id;
            private String issue;
            private double prize;
            private int status;

            public String getAnalyse() {
                return analyse;
            }

            public String getBetSelect() {
                return betSelect;
            }

            public String getBetTime() {
                return betTime;
            }

            public String getCode() {
                return code;
            }

            public double getCost() {
                return cost;
            }

            public String getId() {
                return id;
            }

            public String getIssue() {
                return issue;
            }

            public double getPrize() {
                return prize;
            }

            public int getStatus() {
                return status;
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

            public void setCode(String code) {
                this.code = code;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public void setPrize(double prize) {
                this.prize = prize;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
