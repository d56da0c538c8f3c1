/*
 * Holds a three-level tree of amounts: a totals record with a time string and two sums, a list of
 * types each carrying an icon, id and name, and under each type a list of platforms with
 * per-platform amounts and a rate. Each level is a static nested class with plain getters and
 * setters and no logic, so nothing here computes the totals or checks them against the
 * per-platform figures. Reads go through bean.getData().getTypeList().get(i).getPlatforms(), and
 * any step on that path may be null until something sets it.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

public class WashCodeBean extends BaseModel implements Serializable{

    /**
     * Null until setData is called, so every read of the nested tree should check it first.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable{

        /**
         * Primitive doubles default to 0.0 when never set, so an absent total and a real zero look
         * the same here.
         */
        private double clean_amount_total;
        private String clean_time;
        private double code_amount_total;
        private List<TypeListDTO> typeList;

        public double getClean_amount_total() {
            return clean_amount_total;
        }

        public String getClean_time() {
            return clean_time;
        }

        public double getCode_amount_total() {
            return code_amount_total;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this object.
         */
        public List<TypeListDTO> getTypeList() {
            return typeList;
        }

        public void setClean_amount_total(double clean_amount_total) {
            this.clean_amount_total = clean_amount_total;
        }

        public void setClean_time(String clean_time) {
            this.clean_time = clean_time;
        }

        public void setCode_amount_total(double code_amount_total) {
            this.code_amount_total = code_amount_total;
        }

        public void setTypeList(List<TypeListDTO> typeList) {
            this.typeList = typeList;
        }

        public static class TypeListDTO implements Serializable{

            private String icon;
            private String id;
            private String name;
            private List<PlatformsDTO> platforms;

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<PlatformsDTO> getPlatforms() {
                return platforms;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlatforms(List<PlatformsDTO> platforms) {
                this.platforms = platforms;
            }

            public static class PlatformsDTO implements Serializable{

                private double clean_amount;
                private double code_amount;
                private String game_typeID;
                private int id;
                private String name;
                /**
                 * Held as given; nothing here relates it to clean_amount or code_amount.
                 */
                private double rate_clean;

                public double getClean_amount() {
                    return clean_amount;
                }

                public double getCode_amount() {
                    return code_amount;
                }

                public String getGame_typeID() {
                    return game_typeID;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public double getRate_clean() {
                    return rate_clean;
                }

                public void setClean_amount(double clean_amount) {
                    this.clean_amount = clean_amount;
                }

                /**
                 * Takes an int, which Java widens into the double field, so only whole amounts can
                 * be passed through this setter even though the getter returns a double.
                 */
                public void setCode_amount(int code_amount) {
                    this.code_amount = code_amount;
                }

                public void setGame_typeID(String game_typeID) {
                    this.game_typeID = game_typeID;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setRate_clean(double rate_clean) {
                    this.rate_clean = rate_clean;
                }
            }
        }
    }
}
