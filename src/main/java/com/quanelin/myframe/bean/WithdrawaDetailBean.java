/*
 * Carries a list of withdrawal records with a total count, reached as bean.getData().getData().
 * Unlike the other paged beans here it has no page number or has_next flag, so this shape alone
 * gives a caller no way to tell whether more records exist. Each record holds text fields, a money
 * amount, a time string and two int codes, none of which is checked or converted here.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawaDetailBean extends BaseModel{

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
         * Returned as stored, not copied, and null until setData is called.
         */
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

            private String bank_name;
            /**
             * A plain string; nothing here checks its format before a caller uses it.
             */
            private String color;
            private String order_no;
            private String remark;
            /**
             * status and withdraw_type are raw int codes with no named constants here; both read 0
             * when never set, so a caller must not treat 0 as a known state without checking.
             */
            private int status;
            private double withdraw_money;
            private String withdraw_time;
            private int withdraw_type;

            public String getBank_name() {
                return bank_name;
            }

            public String getColor() {
                return color;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getRemark() {
                return remark;
            }

            public int getStatus() {
                return status;
            }

            public double getWithdraw_money() {
                return withdraw_money;
            }

            public String getWithdraw_time() {
                return withdraw_time;
            }

            public int getWithdraw_type() {
                return withdraw_type;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setWithdraw_money(double withdraw_money) {
                this.withdraw_money = withdraw_money;
            }

            public void setWithdraw_time(String withdraw_time) {
                this.withdraw_time = withdraw_time;
            }

            public void setWithdraw_type(int withdraw_type) {
                this.withdraw_type = withdraw_type;
            }
        }
    }
}
