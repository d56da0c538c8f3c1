package com.quanelin.myframe.bean;

/**
 * Reply of the platform init call: links, update info and the live settings the rooms read.
 */
public class InitActModel extends BaseModel {

    private InitActInfo data;

    public InitActInfo getData() {
        return data;
    }

    /**
     * Unlike the other data classes, this one is not Serializable, so it cannot go into an Intent
     * or Bundle as a Serializable extra.
     */
    public static class InitActInfo {

        private String customer_url;
        private String customer_url2;
        private String down_url;
        /**
         * False when the field is missing, which reads as no update.
         */
        private boolean has_new;
        private String update_text;
        private String web_url;
        /**
         * May be null, so check it before calling any of its getters.
         */
        private LiveConfig live_config;

        public String getCustomer_url() {
            return customer_url;
        }

        public String getCustomer_url2() {
            return customer_url2;
        }

        public String getDown_url() {
            return down_url;
        }

        public boolean isHas_new() {
            return has_new;
        }

        public String getUpdate_text() {
            return update_text;
        }

        public String getWeb_url() {
            return web_url;
        }

        public LiveConfig getLive_config() {
            return live_config;
        }

        /**
         * Live room settings: IM app id, the wheel pool group, paid-live preview seconds, the
         * diamond name and the mark six colour lists.
         */
        public static class LiveConfig {

            private String diamond_name;
            private LiuHeCaiModel heCai6;
            /**
             * Preview length in seconds; it is 0 when missing.
             */
            private int livePayPreview;
            /**
             * Kept as a string, so parse it where a number is needed; parsing an empty value
             * throws.
             */
            private String tim_sdkappid;
            private String wheel_pool_group_id;

            public String getDiamond_name() {
                return diamond_name;
            }

            public LiuHeCaiModel getHeCai6() {
                return heCai6;
            }

            public int getLivePayPreview() {
                return livePayPreview;
            }

            public String getTim_sdkappid() {
                return tim_sdkappid;
            }

            public String getWheel_pool_group_id() {
                return wheel_pool_group_id;
            }
        }
    }
}
