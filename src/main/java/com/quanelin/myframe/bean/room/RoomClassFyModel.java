package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Live room categories: a tab title and the category code sent as the list filter.
 */
public class RoomClassFyModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * classfy is the value that filters the list. The title is only shown.
         */
        private int classfy;
        private String title;

        public int getClassfy() {
            return classfy;
        }

        public String getTitle() {
            return title;
        }
    }
}
