/*
 * Mutable holder for a paged listing query with an int money range and a type; unlike the other
 * holders its paging fields use the camelCase names pageSize and pageNum.
 */
package com.quanelin.myframe.bean.parme;

public class MarketBuyParme {

    private int pageSize;
    private int pageNum;
    /**
     * The class does not check that moneyMin is at most moneyMax; both default to 0.
     */
    private int moneyMin;
    private int moneyMax;
    private int type;

    
    public int getMoneyMax() {
        return moneyMax;
    }

    
    public int getMoneyMin() {
        return moneyMin;
    }

    
    public int getPageNum() {
        return pageNum;
    }

    
    public int getPageSize() {
        return pageSize;
    }

    
    public int getType() {
        return type;
    }

    
    public void setMoneyMax(int moneyMax) {
        this.moneyMax = moneyMax;
    }

    
    public void setMoneyMin(int moneyMin) {
        this.moneyMin = moneyMin;
    }

    
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    
    public void setType(int type) {
        this.type = type;
    }
}
