/*
 * Holds a single data entry with a member code and four double amounts named like those in
 * ExtensionForMeBean. It is a separate class, so values must be copied field by field to move
 * between the two.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

public class GetRewardBean extends BaseModel {


    /**
     * Null until setData is called.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable{

        private String member_code;
        /**
         * Independent doubles defaulting to 0.0; none is computed from another here.
         */
        private double historySion;
        private double yesterdaySion;
        private double todaySion;
        private double canSion;

        public double getCanSion() {
            return canSion;
        }

        public double getHistorySion() {
            return historySion;
        }

        public String getMember_code() {
            return member_code;
        }

        public double getTodaySion() {
            return todaySion;
        }

        public double getYesterdaySion() {
            return yesterdaySion;
        }

        public void setCanSion(double canSion) {
            this.canSion = canSion;
        }

        public void setHistorySion(double historySion) {
            this.historySion = historySion;
        }

        public void setMember_code(String member_code) {
            this.member_code = member_code;
        }

        public void setTodaySion(double todaySion) {
            this.todaySion = todaySion;
        }

        public void setYesterdaySion(double yesterdaySion) {
            this.yesterdaySion = yesterdaySion;
        }
    }
}
