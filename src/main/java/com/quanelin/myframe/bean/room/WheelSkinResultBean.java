package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

/**
 * Result of a free wheel spin: the prize won and the free spins left.
 */
public class WheelSkinResultBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * prize is a whole number here, unlike the double prize of the wheel records. rotateTimes
         * 0 means no free spins are left.
         */
        private int prize;
        private int rotateTimes;

        public int getPrize() {
            return prize;
        }

        public int getRotateTimes() {
            return rotateTimes;
        }
    }
}
