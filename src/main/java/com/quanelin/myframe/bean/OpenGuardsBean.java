package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Reply of buying a guard; lastDays is the number of guard days left.
 */
public class OpenGuardsBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Reads as 0 when missing, which looks the same as no days left.
         */
        private int lastDays;

        public int getLastDays() {
            return lastDays;
        }
    }
}
