package com.quanelin.myframe.bean.room;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Viewers of a room, shown as a row of heads.
 */
public class Viewer implements Serializable {

    /**
     * The list starts empty, so a room without viewers shows no heads instead of failing on null.
     * An explicit null in the JSON still replaces it.
     */
    private List<ViewerInfo> list = new ArrayList<>();

    public List<ViewerInfo> getList() {
        return list;
    }

    public static class ViewerInfo implements Serializable {

        private String head_img;

        public String getHead_img() {
            return head_img;
        }
    }
}
