package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

/**
 * Reply of the follow and anchor info requests: whether the anchor is followed.
 */
public class FollowInfo extends BaseModel {

    /**
     * This is null when the reply carries no data, so check it before calling isHas_focus.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private boolean has_focus;

        public boolean isHas_focus() {
            return has_focus;
        }
    }
}
