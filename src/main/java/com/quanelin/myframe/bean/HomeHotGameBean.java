/*
 * Holds a list of hot game entries with the same id, name, platform, screen, is_wh, kind, is_full,
 * edition icon and high_wide fields as GameListBean entries, but without icon or itemType. The two
 * are separate classes, so an entry has to be copied field by field to go from one to the other.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class HomeHotGameBean extends BaseModel {


    /**
     * Null until setData. getData returns the list itself.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String id;
        private String name;
        private int platform_id;
        private int screen;
        private int is_wh;
        /**
         * kind_id is a String while platform_id is an int, so they are compared differently
         * (equals versus ==).
         */
        private String kind_id;
        private int is_full;
        private String edition_icon;
        /**
         * A double with default 0.0; no range is checked.
         */
        private double high_wide;


        public String getEdition_icon() {
            return edition_icon;
        }

        public double getHigh_wide() {
            return high_wide;
        }

        public String getId() {
            return id;
        }

        public int getIs_full() {
            return is_full;
        }

        public int getIs_wh() {
            return is_wh;
        }

        public String getKind_id() {
            return kind_id;
        }

        public String getName() {
            return name;
        }

        public int getPlatform_id() {
            return platform_id;
        }

        public int getScreen() {
            return screen;
        }

        public void setEdition_icon(String edition_icon) {
            this.edition_icon = edition_icon;
        }

        public void setHigh_wide(double high_wide) {
            this.high_wide = high_wide;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public void setIs_wh(int is_wh) {
            this.is_wh = is_wh;
        }

        public void setKind_id(String kind_id) {
            this.kind_id = kind_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlatform_id(int platform_id) {
            this.platform_id = platform_id;
        }

        public void setScreen(int screen) {
            this.screen = screen;
        }
    }
}
