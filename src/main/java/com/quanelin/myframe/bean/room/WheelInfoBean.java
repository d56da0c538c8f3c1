/*
 * Holds a wheel's state as plain mutable data. WheelInfoBean extends BaseModel and wraps one
 * DataDTO, which carries pool and spin counters plus a list of WheelPrizeRspsDTO entries. No
 * method computes anything: each one only reads or replaces a field, and data stays null until
 * setData is called.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class WheelInfoBean extends BaseModel {

    /**
     * Null until setData runs, so getData can return null and callers reaching into it must check
     * first.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }


    /**
     * Serializable, as is its nested prize type, so a DataDTO graph can go through Java
     * serialization as long as the list and the object held in prizeVal are serializable at
     * runtime.
     */
    public static class DataDTO implements Serializable {

        private long lotteryPool;
        /**
         * Declared as Object, so any value can be stored and readers must test its runtime type
         * before casting.
         */
        private Object prizeVal;
        private int rotateTimes;
        /**
         * Null by default rather than an empty list; the getter returns the stored reference
         * itself, so changes made through it show up in this object.
         */
        private List<WheelPrizeRspsDTO> wheelPrizeRsps;
        private int winPrize;

        public long getLotteryPool() {
            return lotteryPool;
        }

        public Object getPrizeVal() {
            return prizeVal;
        }

        public int getRotateTimes() {
            return rotateTimes;
        }

        public List<WheelPrizeRspsDTO> getWheelPrizeRsps() {
            return wheelPrizeRsps;
        }

        public int getWinPrize() {
            return winPrize;
        }

        public void setLotteryPool(long lotteryPool) {
            this.lotteryPool = lotteryPool;
        }

        public void setPrizeVal(Object prizeVal) {
            this.prizeVal = prizeVal;
        }

        public void setRotateTimes(int rotateTimes) {
            this.rotateTimes = rotateTimes;
        }

        public void setWheelPrizeRsps(List<WheelPrizeRspsDTO> wheelPrizeRsps) {
            this.wheelPrizeRsps = wheelPrizeRsps;
        }

        public void setWinPrize(int winPrize) {
            this.winPrize = winPrize;
        }

        /**
         * One prize entry. All five fields are primitives or a String, so unset numbers read as 0
         * and an unset name reads as null.
         */
        public static class WheelPrizeRspsDTO implements Serializable {

            private String name;
            private int prize;
            private int prizeId;
            private int weight;
            private int wheelType;

            public String getName() {
                return name;
            }

            public int getPrize() {
                return prize;
            }

            public int getPrizeId() {
                return prizeId;
            }

            public int getWeight() {
                return weight;
            }

            public int getWheelType() {
                return wheelType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrize(int prize) {
                this.prize = prize;
            }

            public void setPrizeId(int prizeId) {
                this.prizeId = prizeId;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setWheelType(int wheelType) {
                this.wheelType = wheelType;
            }
        }
    }
}
