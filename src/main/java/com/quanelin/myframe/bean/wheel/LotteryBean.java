/*
 * Carries one LotteryBeanDATADTO inside a BaseModel subclass. The DTO holds wrapper-typed money,
 * status and count fields plus a list of DrawTypeSort position entries. Both data and
 * positionDrawTypeSort start as new empty objects, so a fresh instance can be read without null
 * checks until a setter replaces them with null. WheelPoolInfoBean reuses DrawTypeSort for its own
 * positionDrawTypeSort list.
 */
package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LotteryBean extends BaseModel {

    /**
     * Created eagerly, so getData is non-null on a fresh bean; calling setData(null) removes that
     * guarantee.
     */
    private LotteryBeanDATADTO data = new LotteryBeanDATADTO();

    public LotteryBeanDATADTO getData() {
        return data;
    }

    public void setData(LotteryBeanDATADTO data) {
        this.data = data;
    }

    public static class LotteryBeanDATADTO {
        private String card;
        private Integer id;
        /**
         * Float and Integer wrappers stay null when unset, so unboxing them straight into float or
         * int arithmetic throws NullPointerException.
         */
        private Float limitMoney;
        private Float lotteryMoney;
        private String name;
        private Float nowMoney;
        /**
         * Starts empty rather than null; the getter returns this same list, so adding to the
         * result changes the bean.
         */
        private List<DrawTypeSort> positionDrawTypeSort = new ArrayList<>();
        private Float secMoney;
        private Integer status;
        private Integer times;

        public String getCard() {
            return card;
        }

        public Integer getId() {
            return id;
        }

        public Float getLimitMoney() {
            return limitMoney;
        }

        public Float getLotteryMoney() {
            return lotteryMoney;
        }

        public String getName() {
            return name;
        }

        public Float getNowMoney() {
            return nowMoney;
        }

        public List<DrawTypeSort> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }

        public Float getSecMoney() {
            return secMoney;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getTimes() {
            return times;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLimitMoney(Float limitMoney) {
            this.limitMoney = limitMoney;
        }

        public void setLotteryMoney(Float lotteryMoney) {
            this.lotteryMoney = lotteryMoney;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNowMoney(Float nowMoney) {
            this.nowMoney = nowMoney;
        }

        public void setPositionDrawTypeSort(List<DrawTypeSort> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }

        public void setSecMoney(Float secMoney) {
            this.secMoney = secMoney;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTimes(Integer times) {
            this.times = times;
        }

        /**
         * Pairs a String drawType with an Integer position, and either may be null. Because the
         * class is static, it can be built with a plain new from anywhere.
         */
        public static class DrawTypeSort {
            private String drawType;
            private Integer position;

            public String getDrawType() {
                return drawType;
            }

            public Integer getPosition() {
                return position;
            }

            public void setDrawType(String drawType) {
                this.drawType = drawType;
            }

            public void setPosition(Integer position) {
                this.position = position;
            }
        }
    }
}
