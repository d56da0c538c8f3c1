/*
 * Holds a list of purchasable guard options. Each option is an inner GuardOpenAmount carrying
 * numeric ids and counts, a double price, a specification string, a type and a flag. The list
 * starts empty, and setList replaces it by reference without copying.
 */
package com.quanelin.myframe.bean.room;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable covers this outer class and the inner GuardOpenAmount, so a non-empty list
 * can be serialized.
 */
public class GuardOpenAmountModel implements Serializable {

    /**
     * Starts as an empty ArrayList, so getList returns a usable list unless setList was given
     * null.
     */
    private List<GuardOpenAmount> list = new ArrayList<>();

    public List<GuardOpenAmount> getList() {
        return list;
    }

    public void setList(List<GuardOpenAmount> list) {
        this.list = list;
    }

    /**
     * Inner (non-static) class, so creating one needs an enclosing instance, as in model.new
     * GuardOpenAmount().
     */
    public class GuardOpenAmount implements Serializable {
        /**
         * id, month and propId start at -1 and price starts at -1.0, so an unset entry reads -1
         * there rather than 0; giveday and discountPrice start at 0.
         */
        private int id = -1, month = -1, giveday = 0, discountPrice = 0, propId = -1;
        private double price = -1;
        private String specifications = "";
        private int type = -1;
        /**
         * Starts false and changes only through setFlag; nothing else in the class reads it.
         */
        private boolean flag = false;

        public int getDiscountPrice() {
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

        public int getPropId() {
            return propId;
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

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setGiveday(int giveday) {
            this.giveday = giveday;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
