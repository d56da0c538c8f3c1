/*
 * Holds a list of game entries with String id, name and icon, plus int order, status, game type
 * and icon type. Setters store and getters return values unchanged.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class GameComBean extends BaseModel {


    /**
     * Null until setData. getData returns the same list reference.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
        int i =1&0;
    }

    public static class DataDTO implements Serializable {

        private String id;
        private String name;
        private String icon;
        /**
         * indexs is an order value; the list is not sorted by it here.
         */
        private int indexs;
        /**
         * status, game_type and icon_type are plain ints defaulting to 0. No allowed values are
         * checked.
         */
        private int status;
        private int game_type;
        private int icon_type;

        public int getGame_type() {
            return game_type;
        }

        public String getIcon() {
            return icon;
        }

        public int getIcon_type() {
            return icon_type;
        }

        public String getId() {
            return id;
        }

        public int getIndexs() {
            return indexs;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setGame_type(int game_type) {
            this.game_type = game_type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIcon_type(int icon_type) {
            this.icon_type = icon_type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndexs(int indexs) {
            this.indexs = indexs;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
