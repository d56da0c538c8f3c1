/*
 * Holds three string lists, reds, blue and green, each starting as an empty ArrayList; setters
 * keep the caller's list itself and getters return the live list, so edits made on either side
 * change the model.
 */
package com.quanelin.myframe.bean;

import java.util.ArrayList;
import java.util.List;

public class LiuHeCaiModel {

    private List<String> reds = new ArrayList<>();
    private List<String> blue = new ArrayList<>();
    private List<String> green = new ArrayList<>();

    public List<String> getReds() {
        return reds;
    }

    public void setReds(List<String> reds) {
        this.reds = reds;
    }

    public List<String> getBlue() {
        return blue;
    }

    public void setBlue(List<String> blue) {
        this.blue = blue;
    }

    public List<String> getGreen() {
        return green;
    }

    public void setGreen(List<String> green) {
        this.green = green;
    }
}
