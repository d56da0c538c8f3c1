/*
 * Lists referral levels, each paired with its rebate rate, under the shared code and msg envelope.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Referral levels and their rebate rates (bill is a fraction).
 */
public class ExtensionListBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * As a fraction, a bill of 0.005 is 0.005 × 100 = 0.5 percent.
         */
        private double bill;
        private int level;

        public double getBill() {
            return bill;
        }

        public int getLevel() {
            return level;
        }
    }
}
