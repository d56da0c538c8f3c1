/*
 * Lists the guard offers as GuardConfig entries. Every value from the reply is read-only. flag is
 * the only field with a setter, so the screen can mark the chosen offer without touching the rest.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Guard offers: type 1 silver, others gold; each a term in months with price and bonus days.
 */
public class RoomGuardOpenModel extends BaseModel {

    private List<GuardConfig> data;

    public List<GuardConfig> getData() {
        return data;
    }

    public static class GuardConfig implements Serializable {

        private int id;
        private int type;
        private int month;
        private int giveday;
        private String specifications;
        /**
         * price and discountPrice are both kept; this class neither picks between them nor
         * computes a saving.
         */
        private double price;
        private double discountPrice;
        /**
         * Local selection state of the offer list.
         */
        private boolean flag;

        public double getDiscountPrice() {
            return discountPrice;
        }

        public int getGiveday() {
            return giveday;
        }

        public int getId() {
            return id;
        }

        public int getMonth() {
            return month;
        }

        public double getPrice() {
            return price;
        }

        public String getSpecifications() {
            return specifications;
        }

        public int getType() {
            return type;
        }

        public boolean isFlag() {
            return flag;
        }

        /**
         * Setting one entry's flag does not clear the others, so the caller must reset the rest to
         * keep a single selection.
         */
        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
