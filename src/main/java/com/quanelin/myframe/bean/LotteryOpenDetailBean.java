/*
 * Wraps a page of draw entries: DataDTOX holds count, cur_page, has_next and a list of DataDTO
 * entries, each with analyse, code and issue strings. Both nested classes are Serializable holders
 * with no logic.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class LotteryOpenDetailBean extends BaseModel {

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX implements Serializable{

        /**
         * The paging values are primitives and start at 0, 0 and false.
         */
        private int count;
        private int cur_page;
        private boolean has_next;
        /**
         * Left null until setData runs, so callers must null-check it before iterating.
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
         * Has the same three fields as LotteryDetailBean's entry minus type, yet the two classes
         * are unrelated types, so moving data between them means copying each field.
         */
        public static class DataDTO  implements Serializable{

            private String analyse;
            private String code;
            private String issue;

            public String getAnalyse() {
                return analyse;
            }

            public String getCode() {
                return code;
            }

            public String getIssue() {
                return issue;
            }

            public void setAnalyse(String analyse) {
                this.analyse = analyse;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }
        }
    }
}
