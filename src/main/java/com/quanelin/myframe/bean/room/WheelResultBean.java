/*
 * Wraps one DataDTO inside a BaseModel subclass. The DTO has the same five field names as
 * WheelInfoBean.DataDTO, but prizeVal is typed int and wheelPrizeRsps is typed Object. Getters and
 * setters only move values, and data stays null until setData is called.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

public class WheelResultBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private long lotteryPool;
        /**
         * A primitive int, so an unset value reads as 0 and a null cannot be stored.
         */
        private int prizeVal;
        private int rotateTimes;
        /**
         * Typed Object, unlike the List in WheelInfoBean, so callers must check and cast whatever
         * is stored.
         */
        private Object wheelPrizeRsps;
        private int winPrize;

        public long getLotteryPool() {
            return lotteryPool;
        }

        public int getPrizeVal() {
            return prizeVal;
        }

        public int getRotateTimes() {
            return rotateTimes;
        }

        public Object getWheelPrizeRsps() {
            return wheelPrizeRsps;
        }

        public int getWinPrize() {
            return winPrize;
        }

        public void setLotteryPool(long lotteryPool) {
            this.lotteryPool = lotteryPool;
        }

        public void setPrizeVal(int prizeVal) {
            this.prizeVal = prizeVal;
        }

        public void setRotateTimes(int rotateTimes) {
            this.rotateTimes = rotateTimes;
        }

        public void setWheelPrizeRsps(Object wheelPrizeRsps) {
            this.wheelPrizeRsps = wheelPrizeRsps;
        }

        public void setWinPrize(int winPrize) {
            this.winPrize = winPrize;
        }

    }
}
