package com.quanelin.myframe.bean.parme;

/**
 * One amount range of the coin market filter: the label shown and its lower and upper bound.
 */
public class MarketMoneyBean {

    /**
     * The fields are fixed at construction and there are no setters. Each range is built once with
     * its label and its whole-number bounds.
     */
    private String title;
    private int min;
    private int max;

    public MarketMoneyBean(String title, int min, int max) {
        this.title = title;
        this.min = min;
        this.max = max;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getTitle() {
        return title;
    }
}
