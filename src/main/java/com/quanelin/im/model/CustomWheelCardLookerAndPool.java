/*
 * Message carrying a snapshot of a wheel room: a viewer count, a list of viewers with avatar
 * images, and a list of prize pools with their amounts, status and counts. The outer message holds
 * one data object, and that object owns both lists, whose entries are the sibling inner classes
 * WheelPoolRspListDATADTO and LookerDTO. All three nested classes are non-static, so code that
 * creates them directly needs an enclosing message instance.
 */
package com.quanelin.im.model;

import java.util.ArrayList;
import java.util.List;

public class CustomWheelCardLookerAndPool extends CustomMsg {
    private CustomWheelCardLookerAndPoolC data;

    public CustomWheelCardLookerAndPoolC getData() {
        return data;
    }

    public void setData(CustomWheelCardLookerAndPoolC data) {
        this.data = data;
    }


    public class CustomWheelCardLookerAndPoolC{


        /**
         * Stored apart from lookerList, so nothing here keeps this count equal to the list size.
         * The two can differ.
         */
        private int lookerNum;
        /**
         * Both lists start empty rather than null. The setters replace the references as given,
         * null included, without copying.
         */
        private List<WheelPoolRspListDATADTO> wheelPoolRspList = new ArrayList<>();
        private List<LookerDTO> lookerList = new ArrayList<>();

        public List<LookerDTO> getLookerList() {
            return lookerList;
        }

        public int getLookerNum() {
            return lookerNum;
        }

        public List<WheelPoolRspListDATADTO> getWheelPoolRspList() {
            return wheelPoolRspList;
        }

        public void setLookerList(List<LookerDTO> lookerList) {
            this.lookerList = lookerList;
        }

        public void setLookerNum(int lookerNum) {
            this.lookerNum = lookerNum;
        }

        public void setWheelPoolRspList(List<WheelPoolRspListDATADTO> wheelPoolRspList) {
            this.wheelPoolRspList = wheelPoolRspList;
        }
    }

    /**
     * One prize-pool entry. Every field is a boxed type that starts as null, so any value never
     * set stays null, and unboxing it into a primitive throws NullPointerException.
     */
    public class WheelPoolRspListDATADTO {
        private String card;
        private Integer id;
        private Float limitMoney;
        /**
         * lotteryMoney is an Integer while the other amounts are Float. Arithmetic that mixes them
         * is done in float after unboxing.
         */
        private Integer lotteryMoney;
        private String name;
        private Float nowMoney;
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

        public Integer getLotteryMoney() {
            return lotteryMoney;
        }

        public String getName() {
            return name;
        }

        public Float getNowMoney() {
            return nowMoney;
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

        public void setLotteryMoney(Integer lotteryMoney) {
            this.lotteryMoney = lotteryMoney;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNowMoney(Float nowMoney) {
            this.nowMoney = nowMoney;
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
    }

    /**
     * Viewer record with two separate avatar fields, headImage and headImg. Neither getter falls
     * back to the other, so an entry may have one filled and the other null.
     */
    public class LookerDTO {
        public String getHeadImage() {
            return headImage;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        private String headImage;
        private String headImg;
    }
}
