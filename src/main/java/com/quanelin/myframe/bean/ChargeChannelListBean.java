/*
 * Describes a list of payment channels. Each DataDTO entry carries the ids and names of its
 * method, type and platform, recharge limits, rate values, an order value, creator and updater
 * fields, and success and failure counters. Setters assign and getters return without checking
 * ranges or keeping related fields consistent. Entries are Serializable and hold only Strings,
 * ints, doubles and booleans.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeChannelListBean extends BaseModel {

    /**
     * Null until setData. getData returns this same list, so sorting or filtering it in place
     * changes the bean.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * id is an int here, while entry ids in ChargeListBean are Strings, so the two cannot be
     * compared directly.
     */
    public static class DataDTO implements Serializable {

        private int id;
        private String payMethod;
        private String payTypeId;
        private String payTypeName;
        private String payPlatformId;
        private String payPlatformName;
        /**
         * quickAmount is a single String, not a list of numbers; any split into separate amounts
         * is left to the caller.
         */
        private String quickAmount;
        /**
         * rechargeMax and rechargeMin are stored independently, and nothing here ensures min <=
         * max. Both default to 0.0 until set. On an entry whose max was never filled, a check like
         * amount <= rechargeMax therefore rejects every positive amount.
         */
        private double rechargeMax;
        private double rechargeMin;
        /**
         * An order value; the bean does not sort its list by it.
         */
        private int indexes;
        /**
         * payRate is an int and payRateStr is a separate String. Setting one does not update the
         * other, so changing the rate means setting both if both are shown.
         */
        private int payRate;
        private int payAttr;
        private String name;
        private String remark;
        private String createTime;
        private String creator;
        private String updateTime;
        private String discountBillStr;
        private String payRateStr;
        private int openLevel;
        /**
         * A boolean here, while status in GameComBean entries is an int. Its getter uses the isX
         * naming form.
         */
        private boolean status;
        private String updator;

        private int inputType;
        /**
         * The field name starts with "is", so its accessors are isIsCanCallback and
         * setIsCanCallback. Tools that derive property names from accessors see the property as
         * isCanCallback. It defaults to false.
         */
        private boolean isCanCallback;

        /**
         * totalSuccessMoney is an int while the recharge limits are doubles, so it holds whole
         * amounts only. successNum and failNum are separate counters; no total or rate is derived
         * from them here.
         */
        private int totalSuccessMoney;
        private int successNum;
        private int failNum;


        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDiscountBillStr() {
            return discountBillStr;
        }

        public int getFailNum() {
            return failNum;
        }

        public int getId() {
            return id;
        }

        public int getIndexes() {
            return indexes;
        }

        public int getInputType() {
            return inputType;
        }

        public String getName() {
            return name;
        }

        public int getOpenLevel() {
            return openLevel;
        }

        public int getPayAttr() {
            return payAttr;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getPayPlatformId() {
            return payPlatformId;
        }

        public String getPayPlatformName() {
            return payPlatformName;
        }

        public int getPayRate() {
            return payRate;
        }

        public String getPayRateStr() {
            return payRateStr;
        }

        public String getPayTypeId() {
            return payTypeId;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getQuickAmount() {
            return quickAmount;
        }

        public double getRechargeMax() {
            return rechargeMax;
        }

        public double getRechargeMin() {
            return rechargeMin;
        }

        public String getRemark() {
            return remark;
        }

        public int getSuccessNum() {
            return successNum;
        }

        public int getTotalSuccessMoney() {
            return totalSuccessMoney;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdator() {
            return updator;
        }

        public boolean isIsCanCallback() {
            return isCanCallback;
        }

        public boolean isStatus() {
            return status;
        }



        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDiscountBillStr(String discountBillStr) {
            this.discountBillStr = discountBillStr;
        }

        public void setFailNum(int failNum) {
            this.failNum = failNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndexes(int indexes) {
            this.indexes = indexes;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public void setIsCanCallback(boolean isCanCallback) {
            this.isCanCallback = isCanCallback;
        }

        public void setName(String name) {
            this.name = name;
            int i = 3<<5;
        }

        public void setOpenLevel(int openLevel) {
            this.openLevel = openLevel;
        }

        public void setPayAttr(int payAttr) {
            this.payAttr = payAttr;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayPlatformId(String payPlatformId) {
            this.payPlatformId = payPlatformId;
        }

        public void setPayPlatformName(String payPlatformName) {
            this.payPlatformName = payPlatformName;
        }

        public void setPayRate(int payRate) {
            this.payRate = payRate;
        }

        public void setPayRateStr(String payRateStr) {
            this.payRateStr = payRateStr;
        }

        public void setPayTypeId(String payTypeId) {
            this.payTypeId = payTypeId;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public void setQuickAmount(String quickAmount) {
            this.quickAmount = quickAmount;
        }

        public void setRechargeMax(double rechargeMax) {
            this.rechargeMax = rechargeMax;
        }

        public void setRechargeMin(double rechargeMin) {
            this.rechargeMin = rechargeMin;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setSuccessNum(int successNum) {
            this.successNum = successNum;
        }

        public void setTotalSuccessMoney(int totalSuccessMoney) {
            this.totalSuccessMoney = totalSuccessMoney;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }
    }
}
