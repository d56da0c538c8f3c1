/*
 * Holds a page of order records where, unlike the other paged beans here, the list and the paging
 * values hasNext and total sit directly on the outer class instead of inside a nested wrapper.
 * DataDTO rows are Serializable holders, and the outer class adds only storage for the list, an
 * otherData string and the paging values.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class MarketBuyBean extends BaseModel {

    /**
     * Null until setData runs; total and hasNext are stored separately and are not derived from
     * the list's size.
     */
    private List<DataDTO> data;
    private boolean hasNext;
    private String otherData;
    private int total;

    public List<DataDTO> getData() {
        return data;
    }

    public String getOtherData() {
        return otherData;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setOtherData(String otherData) {
        this.otherData = otherData;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DataDTO implements Serializable{
        private String auditDesc;
        private String buyer;
        /**
         * buyerRateStr is kept as text, so any numeric use needs parsing first.
         */
        private String buyerRateStr;
        /**
         * isAudit and status are bare ints with no meaning enforced here; unset values read as 0.
         */
        private int isAudit;
        /**
         * money is an int, so it can't hold fractional amounts; a value like 12.5 must be rounded
         * or scaled before it is passed to setMoney.
         */
        private int money;
        private String orderId;
        private String seller;
        private int status;
        private String time;

        public String getAuditDesc() {
            return auditDesc;
        }

        public String getBuyer() {
            return buyer;
        }

        public String getBuyerRateStr() {
            return buyerRateStr;
        }

        public int getIsAudit() {
            return isAudit;
        }

        public int getMoney() {
            return money;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getSeller() {
            return seller;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setAuditDesc(String auditDesc) {
            this.auditDesc = auditDesc;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public void setBuyerRateStr(String buyerRateStr) {
            this.buyerRateStr = buyerRateStr;
        }

        public void setIsAudit(int isAudit) {
            this.isAudit = isAudit;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
