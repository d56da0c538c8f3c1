package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of recharge records; color is the status colour as a colour string.
 */
public class RechargeDetailBean extends BaseModel {

    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    /**
     * Page envelope; its list is named data too, so getData().getData() reaches the rows.
     */
    public static class DataDTOX implements Serializable {

        /**
         * May be null or empty on the last page or when there are no records.
         */
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO implements Serializable {

            /**
             * If it is passed to Color.parseColor, "#FF0000" works but "" throws
             * IllegalArgumentException.
             */
            private String color;
            private String order_no;
            /**
             * Money arrives as a string; parse it before adding amounts up.
             */
            private String recharge_money;
            private String recharge_time;
            private String remark;

            public String getColor() {
                return color;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getRecharge_money() {
                return recharge_money;
            }

            public String getRecharge_time() {
                return recharge_time;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
