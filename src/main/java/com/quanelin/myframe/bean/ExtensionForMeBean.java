/*
 * Holds a single data entry with a member code, four double amounts whose names end in Sion, an
 * inviter code, a URL and two share image strings. The amounts are stored separately, and no total
 * is derived from them here.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;

public class ExtensionForMeBean extends BaseModel {


    /**
     * A single object, not a list; null until setData.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String member_code;
        /**
         * historySion, yesterdaySion, todaySion and canSion are independent doubles that each
         * default to 0.0. Nothing here relates one to another or bounds any of them.
         */
        private double historySion;
        private double yesterdaySion;
        private double todaySion;
        private double canSion;
        /**
         * inviter_code and member_code are separate Strings; setting one leaves the other as it
         * was.
         */
        private String inviter_code;
        private String url;
        /**
         * share_background and share_icon are plain Strings; no loading or URL checking happens
         * here.
         */
        private String share_background;
        private String share_icon;


        public double getCanSion() {
            return canSion;
        }

        public double getHistorySion() {
            return historySion;
        }

        public String getInviter_code() {
            return inviter_code;
        }

        public String getMember_code() {
            return member_code;
        }

        public String getShare_background() {
            return share_background;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public double getTodaySion() {
            return todaySion;
        }

        public String getUrl() {
            return url;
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

        public void setInviter_code(String inviter_code) {
            this.inviter_code = inviter_code;
        }

        public void setMember_code(String member_code) {
            this.member_code = member_code;
        }

        public void setShare_background(String share_background) {
            this.share_background = share_background;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public void setTodaySion(double todaySion) {
            this.todaySion = todaySion;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setYesterdaySion(double yesterdaySion) {
            this.yesterdaySion = yesterdaySion;
        }
    }
}
