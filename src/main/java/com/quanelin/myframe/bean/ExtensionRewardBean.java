/*
 * Holds one page of reward records: data wraps a count and a list of entries. Each entry has an
 * id, a member id, a commission amount and a creation time. Both the wrapper and the entries
 * implement Serializable.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class ExtensionRewardBean extends BaseModel {

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * count is separate from the list, so data.size() may differ from it. Serializing this wrapper
     * also requires the concrete List it holds to be serializable.
     */
    public static class DataDTOX implements Serializable{

        private int count;
        private List<DataDTO> data;

        public int getCount() {
            return count;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO implements Serializable{

            private String id;
            private String member_id;
            /**
             * A double, so decimal commission values are approximate.
             */
            private double commission;
            private String create_time;

            public double getCommission() {
                return commission;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }
        }
    }
}
