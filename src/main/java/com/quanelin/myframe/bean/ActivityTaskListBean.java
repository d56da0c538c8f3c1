/*
 * Holds a list of activity task entries. Each entry is a Serializable DataDTO whose strings and
 * numbers are set and read through plain setters and getters. Nothing here validates, converts or
 * links the fields. Reference fields stay null and numeric fields stay zero until their setter
 * runs.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityTaskListBean extends BaseModel {


    /**
     * Null until setData is called. getData hands back this same list reference, so edits made
     * through it change the bean's contents.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Holds only String and primitive fields, so Java serialization of an entry succeeds whatever
     * values it holds.
     */
    public static class DataDTO implements Serializable {

        /**
         * kind_id, game_id and id are Strings while platform_id is an int, so the first group is
         * compared with equals and platform_id with ==.
         */
        private String kind_id;
        private int platform_id;
        private String title;
        private String icon;
        private String content;
        private String game_id;
        private String detail;
        private String id;
        private String ctime;
        private int status;
        /**
         * A double, so decimal amounts such as 0.1 are held only approximately and need rounding
         * for display.
         */
        private double reward;
        /**
         * target and curNum are independent ints. Nothing here keeps curNum within 0..target.
         */
        private int target;
        private int curNum;

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }

        public int getCurNum() {
            return curNum;
        }

        public String getDetail() {
            return detail;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getKind_id() {
            return kind_id;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public double getReward() {
            return reward;
        }

        public int getStatus() {
            return status;
        }

        public int getTarget() {
            return target;
        }

        public String getTitle() {
            return title;
        }



        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setCurNum(int curNum) {
            this.curNum = curNum;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKind_id(String kind_id) {
            this.kind_id = kind_id;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public void setReward(double reward) {
            this.reward = reward;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
