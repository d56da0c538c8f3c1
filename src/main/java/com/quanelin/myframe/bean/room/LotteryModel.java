/*
 * Lists a room's lotteries and plugins: data is a list of DataBean entries, each with an id, name,
 * lotteryName, icon, link and a type string. Every field except name has a setter, so entries can
 * be built by hand and added to the list that getData() returns. That getter returns the field
 * itself, not a copy.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lotteries and plugins a room offers. The list starts empty, so the room screen can fill a new
 * model itself.
 */
public class LotteryModel extends BaseModel {

    /**
     * Changing the list that getData() returns changes this model directly.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        /**
         * name has no setter, so entries built by hand leave it null.
         */
        private String name;
        private String lotteryName;
        private String icon;
        private String link;
        /**
         * The plugin type as text ("2", "3", "4", "6" or a web page).
         */
        private String type;

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLotteryName(String lotteryName) {
            this.lotteryName = lotteryName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
