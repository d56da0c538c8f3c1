/*
 * Carries one page of money-flow rows under a paging wrapper with a count, a page marker and a
 * has_next flag, reached as bean.getData().getData(). Each row holds a time string, two amounts, a
 * description and an int status, with no logic between them.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawlFolwBean extends BaseModel{

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX implements Serializable{

        private int count;
        /**
         * Typed as Object, so it can hold any value; a caller must check its runtime type before
         * casting it to a number, and it is null when never set.
         */
        private Object cur_page;
        private List<DataDTO> data;
        private boolean has_next;

        public int getCount() {
            return count;
        }

        public Object getCur_page() {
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

        public void setCur_page(Object cur_page) {
            this.cur_page = cur_page;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public static class DataDTO implements Serializable{

            private String create_time;
            private double cur;
            private String des;
            /**
             * income and cur are independent doubles; nothing here computes one from the other.
             */
            private double income;
            /**
             * A raw int code that reads 0 if unset; no constants for it appear here.
             */
            private int status;

            public String getCreate_time() {
                return create_time;
            }

            public double getCur() {
                return cur;
            }

            public String getDes() {
                return des;
            }

            public double getIncome() {
                return income;
            }

            public int getStatus() {
                return status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCur(double cur) {
                this.cur = cur;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public void setIncome(double income) {
                this.income = income;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
