package com.quanelin.myframe.bean.parme;

/**
 * Report of an anchor: the anchor's room id, the reason and a contact phone.
 */
public class AccusationParme {

    /**
     * The room id is sent as text. Fields left null are dropped from the body by the default Gson.
     */
    private String anchor;
    private String content;
    private String mobile;

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
