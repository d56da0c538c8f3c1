/*
 * Wraps one WheelPoolInfoBeanDATADTO inside a BaseModel subclass and gathers several wheel-pool
 * views in that one object. It holds lists of CurrentDrawTypeSort pairs, history entries, pool
 * entries and LotteryBean DrawTypeSort positions, plus scalars such as currentUser, position,
 * desc, times, first and haveWheel. The data object and every list are created eagerly, so a fresh
 * instance reads as empty rather than null until a setter stores null. Every nested type here is
 * an inner, non-static class, so outside code needs outer.new to build one.
 */
package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class WheelPoolInfoBean extends BaseModel {
    public WheelPoolInfoBeanDATADTO getData() {
        return data;
    }

    public void setData(WheelPoolInfoBeanDATADTO data) {
        this.data = data;
    }

    /**
     * Declared after its accessors, which Java allows; its initializer still runs during
     * construction, before getData can be called, so getData sees the new object.
     */
    private WheelPoolInfoBeanDATADTO data = new WheelPoolInfoBeanDATADTO();

    /**
     * Non-static, so creating one needs a WheelPoolInfoBean; the initializer on data does this
     * implicitly, with this as the outer instance.
     */
    public class WheelPoolInfoBeanDATADTO {
        private List<CurrentDrawTypeSort> currentDrawTypeSort = new ArrayList<>();

        public List<CurrentDrawTypeSort> getCurrentDrawTypeSort() {
            return currentDrawTypeSort;
        }

        public void setCurrentDrawTypeSort(List<CurrentDrawTypeSort> currentDrawTypeSort) {
            this.currentDrawTypeSort = currentDrawTypeSort;
        }

        /**
         * Primitive int fields, so an unset count or type reads as 0 rather than null.
         * LotteryMemberBean.LotteryUserResult holds the same pair as Integer wrappers.
         */
        public class CurrentDrawTypeSort {
            private int count;
            private int type;

            public int getCount() {
                return count;
            }

            public int getType() {
                return type;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Mixes primitive float for limitMoney and secMoney with a Float prize, so the first two
         * default to 0 and can't be null, while prize can.
         */
        public class WheelPoolHistoryRspListDATADTO {

            private Integer id;
            private float limitMoney;
            private String memberId;
            private String nickName;
            private String position;
            private Float prize;
            private float secMoney;
            private String updateTime;
            private Integer winId;

            public Integer getId() {
                return id;
            }

            public float getLimitMoney() {
                return limitMoney;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPosition() {
                return position;
            }

            public Float getPrize() {
                return prize;
            }

            public float getSecMoney() {
                return secMoney;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Integer getWinId() {
                return winId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setLimitMoney(float limitMoney) {
                this.limitMoney = limitMoney;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setPrize(Float prize) {
                this.prize = prize;
            }

            public void setSecMoney(float secMoney) {
                this.secMoney = secMoney;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setWinId(Integer winId) {
                this.winId = winId;
            }
        }


        /**
         * Its fields are declared at the bottom of the class, after the accessors. lotteryMoney is
         * an Integer here, whereas LotteryBean.LotteryBeanDATADTO holds lotteryMoney as a Float.
         */
        public class WheelPoolRspListDATADTO {
            private String card;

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

            private Integer id;
            private Float limitMoney;
            private Integer lotteryMoney;
            private String name;
            private Float nowMoney;
            private Float secMoney;
            private Integer status;
            private Integer times;
        }

        /**
         * Plain String fields such as this one and desc start null, unlike the lists in this
         * class.
         */
        private String currentUser;

        public String getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(String currentUser) {
            this.currentUser = currentUser;
        }

        /**
         * Returns the stored list itself; after setWheelPoolHistoryRspList(null), later callers
         * get null here instead of an empty list.
         */
        public List<WheelPoolHistoryRspListDATADTO> getWheelPoolHistoryRspList() {
            return wheelPoolHistoryRspList;
        }

        public void setWheelPoolHistoryRspList(List<WheelPoolHistoryRspListDATADTO> wheelPoolHistoryRspList) {
            this.wheelPoolHistoryRspList = wheelPoolHistoryRspList;
        }

        public List<WheelPoolRspListDATADTO> getWheelPoolRspList() {
            return wheelPoolRspList;
        }

        public void setWheelPoolRspList(List<WheelPoolRspListDATADTO> wheelPoolRspList) {
            this.wheelPoolRspList = wheelPoolRspList;
        }

        /**
         * These three lists start empty; their getters return the same instances, so additions
         * made through a getter are kept by the bean.
         */
        private List<WheelPoolHistoryRspListDATADTO> wheelPoolHistoryRspList = new ArrayList<>();
        private List<WheelPoolRspListDATADTO> wheelPoolRspList = new ArrayList<>();
        /**
         * Reuses LotteryBean's static DrawTypeSort type, so its elements can be created with a
         * plain new, unlike the inner classes in this file.
         */
        private List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> positionDrawTypeSort = new ArrayList<>();

        public List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }

        public void setPositionDrawTypeSort(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        private String position;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * times and first are Integer wrappers and stay null when unset; unboxing them into int
         * throws NullPointerException.
         */
        private Integer times;

        public Integer getTimes() {
            return times;
        }

        public void setTimes(Integer times) {
            this.times = times;
        }

        public Integer getFirst() {
            return first;
        }

        public void setFirst(Integer first) {
            this.first = first;
        }

        private Integer first;

        public boolean isHaveWheel() {
            return haveWheel;
        }

        public void setHaveWheel(boolean haveWheel) {
            this.haveWheel = haveWheel;
        }

        /**
         * A primitive boolean explicitly set to false, which is the value it would get by default;
         * it can never be null.
         */
        private boolean haveWheel = false;
    }
}
