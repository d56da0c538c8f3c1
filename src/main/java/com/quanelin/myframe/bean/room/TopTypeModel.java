package com.quanelin.myframe.bean.room;

/**
 * A ranking period choice: its label and the time type sent with the ranking request.
 */
public class TopTypeModel {

    private String name;
    /**
     * The object is built locally with setters. type is sent with the ranking request, so it must
     * match the server's time types.
     */
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
