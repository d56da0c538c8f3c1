/*
 * Holds one page of invited users. data carries a total count, the current page number, a has-next
 * flag and a list of user entries, each with a code, level, commission and creation time. Paging
 * state is stored as given; nothing here computes has_next from count or cur_page.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class ExtensionUserBean extends BaseModel {


    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * Declared without static, as is DataDTO inside it. In plain Java code each instance therefore
     * needs an enclosing instance to be created, e.g. bean.new DataDTOX().
     */
    public  class DataDTOX implements Serializable{

        private int count;
        private int cur_page;
        private boolean has_next;
        private List<DataDTO> data;

        public int getCount() {
            // Returns the stored count copied into a local; no other value affects the result.
            int count = this.count;
            int i = 1 | 0;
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
         * As a non-static inner class, each entry holds an implicit reference to the DataDTOX
         * instance it was created through.
         */
        public class DataDTO implements Serializable{

            private String code;
            private int level;
            private double commission;
            private String create_time;


            public String getCode() {
                return code;
            }

            public double getCommission() {
                return commission;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getLevel() {
                return level;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
