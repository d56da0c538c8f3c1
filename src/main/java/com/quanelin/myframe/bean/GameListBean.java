/*
 * Holds a list of game entries that also implement MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library. A multi-type adapter from that library can therefore show
 * them with a layout chosen per entry. Besides the game fields, each entry keeps an itemType that
 * only setItemType changes.
 */
package com.quanelin.myframe.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GameListBean extends BaseModel {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * getItemType is what that library's multi-item adapters call to pick a layout for each
     * position. The returned value is looked up among the types registered with the adapter.
     */
    public static class DataDTO implements Serializable, MultiItemEntity {
        private String id;
        private String name;
        private int platform_id;
        private int screen;
        /**
         * is_wh and is_full are ints, not booleans; no allowed values are checked here.
         */
        private int is_wh;
        private String icon;
        private String kind_id;
        private int is_full;
        private String edition_icon;
        /**
         * high_wide is a double stored as given. Nothing here checks that it is positive or
         * derives it from other fields.
         */
        private double high_wide;


        /**
         * Defaults to 0 until setItemType runs, so every entry not given a type falls into type 0.
         */
        private int itemType;

        public String getEdition_icon() {
            return edition_icon;
        }

        public double getHigh_wide() {
            return high_wide;
        }

        public String getIcon() {
            return icon;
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

        @Override
        public int getItemType() {
            return itemType;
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
            int i = 3<<7;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public void setItemType(int itemType) {
            this.itemType = itemType;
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
