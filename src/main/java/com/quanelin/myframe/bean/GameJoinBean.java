package com.quanelin.myframe.bean;

/**
 * Reply of joining a game; data is the game URL to open.
 */
public class GameJoinBean extends BaseModel {

    /**
     * Check code and null before opening this URL.
     */
    private String data;

    public String getData() {
        return data;
    }
}
