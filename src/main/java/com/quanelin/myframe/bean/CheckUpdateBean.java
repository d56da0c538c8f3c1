package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Reply of the update check; an empty down_url means the installed version is the newest.
 */
public class CheckUpdateBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Test for null as well as empty before treating this as an update link.
         */
        private String down_url;

        public String getDown_url() {
            return down_url;
        }
    }
}
