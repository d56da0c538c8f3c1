package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Reply of a lottery bet; data carries the balance left.
 */
public class LotteryBetBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Balance after the bet; it is also 0.0 when the field is missing.
         */
        private double money;

        public double getMoney() {
            return money;
        }
    }
}
