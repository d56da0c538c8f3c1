/*
 * Carries one page of a history list: a paging wrapper with a total count, the current page
 * number, a has_next flag and the page's rows. Each row is a record with a time string, two
 * amounts, an id and the user's id and name. The wrapper and the rows are nested classes named
 * DataDTOX and DataDTO, so rows are reached as bean.getData().getData(). No method here fetches or
 * advances pages; a caller reads has_next and cur_page to decide whether to ask for another one.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class WashCodeLogHsitoryBean extends BaseModel{

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX implements Serializable{

        /**
         * count and the size of the data list are separate values; nothing here keeps them in
         * step.
         */
        private int count;
        private int cur_page;
        private List<DataDTO> data;
        /**
         * Defaults to false when unset, which a caller would read as the last page.
         */
        private boolean has_next;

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

        public static class DataDTO implements Serializable{

            /**
             * Kept as a string, not parsed into a date, so any ordering by it is only textual.
             */
            private String c_time;
            private double clean_amount;
            private double code_amount;
            private String id;
            private String user_id;
            private String user_name;

            public String getC_time() {
                return c_time;
            }

            public double getClean_amount() {
                return clean_amount;
            }

            public double getCode_amount() {
                return code_amount;
            }

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setC_time(String c_time) {
                this.c_time = c_time;
            }

            public void setClean_amount(double clean_amount) {
                this.clean_amount = clean_amount;
            }

            public void setCode_amount(double code_amount) {
                this.code_amount = code_amount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
