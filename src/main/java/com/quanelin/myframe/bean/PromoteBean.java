package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Reply of the channel lookup; invitation_code is "0" or empty when the device has no channel.
 */
public class PromoteBean extends BaseModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Compare with "0" using equals, not ==, and check for null first; "0".equals(value) does
         * both.
         */
        private String invitation_code;

        public String getInvitation_code() {
            return invitation_code;
        }
    }
}
