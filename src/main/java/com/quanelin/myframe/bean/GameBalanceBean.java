/*
 * Lists one balance per game platform, keyed by platform_id with a display name, under the shared
 * code and msg envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Balance held in each game platform.
 */
public class GameBalanceBean extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * A double, so summing several platform balances can pick up binary rounding error; round
         * before display.
         */
        private double money;
        private int platform_id;
        private String platform_name;

        public double getMoney() {
            return money;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public String getPlatform_name() {
            return platform_name;
        }
    }
}
