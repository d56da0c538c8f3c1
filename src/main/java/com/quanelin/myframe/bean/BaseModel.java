package com.quanelin.myframe.bean;

import java.io.Serializable;

/**
 * Envelope every server reply shares: a status code and a message. Replies with a body extend it
 * and add their data field.
 */
public class BaseModel implements Serializable {

    /**
     * Left at 0 when the reply carries no code, since an int cannot be null.
     */
    private int code;
    /**
     * Null when the reply has no message.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
