/*
 * Holds one chip amount as an int and a boolean flag; unlike the other beans it has no base class
 * and is not Serializable.
 */
package com.quanelin.myframe.bean;

public class ChipBean {
    private int chipAmount;
    private boolean flag;

    public int getChipAmount() {
        return chipAmount;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setChipAmount(int chipAmount) {
        this.chipAmount = chipAmount;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
