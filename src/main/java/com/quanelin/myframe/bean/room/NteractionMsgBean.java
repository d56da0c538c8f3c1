package com.quanelin.myframe.bean.room;

import java.io.Serializable;

/**
 * Interaction messages of a room; each row shows one message text.
 */
public class NteractionMsgBean {

    /**
     * The outer class has no fields, so only this row type carries data.
     */
    public static class DataBean implements Serializable {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
