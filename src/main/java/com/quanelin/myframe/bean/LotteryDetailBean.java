/*
 * Wraps a page of draw entries in the same DataDTOX and DataDTO layout as the other paged beans
 * here, with each entry carrying analyse, code, issue and an int type. All the classes only store
 * values; the one piece of behaviour is the initial value of the entry list.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LotteryDetailBean extends BaseModel {

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX  implements Serializable {

        private int count;
        private int cur_page;
        private boolean has_next;
        /**
         * Starts as an empty ArrayList, so getData() is non-null unless setData is passed null;
         * the otherwise matching list in LotteryOpenDetailBean starts null instead.
         */
        private List<DataDTO> data = new ArrayList<>();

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

        public static class DataDTO  implements Serializable {

            private String analyse;
            private String code;
            private String issue;
            /**
             * A primitive int, so an entry whose type was never set reads as 0; it is the one
             * field this DataDTO has beyond LotteryOpenDetailBean's entry.
             */
            private int type;

            public String getAnalyse() {
                return analyse;
            }

            public String getCode() {
                return code;
            }

            public String getIssue() {
                return issue;
            }

            public int getType() {
                return type;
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

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
