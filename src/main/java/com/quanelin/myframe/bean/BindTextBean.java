package com.quanelin.myframe.bean;

/**
 * Reply of the bind-card hint; data is the hint text.
 */
public class BindTextBean extends BaseModel {

    /**
     * Null when the reply has no data, so check before showing it.
     */
    private String data;

    public String getData() {
        return data;
    }
}
