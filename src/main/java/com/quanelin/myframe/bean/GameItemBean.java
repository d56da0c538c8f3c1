package com.quanelin.myframe.bean;

/**
 * One entry of the game category grid: its name and a drawable resource id.
 */
public class GameItemBean {

    private String gameName;
    /**
     * A resource id, not a URL; 0 is never a valid resource id.
     */
    private int image;

    public GameItemBean(String gameName, int image) {
        this.gameName = gameName;
        this.image = image;
    }

    public String getGameName() {
        return gameName;
    }

    public int getImage() {
        return image;
    }
}
