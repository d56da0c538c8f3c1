/*
 * Mutable holder for a paged history query: page size and number plus two int selectors, wheelType
 * and type, all defaulting to 0 and stored as given.
 */
package com.quanelin.myframe.bean.parme;

public class TurnTableHistoryParma {

    private int page_size;
    private int page_num;
    /**
     * wheelType and type are set independently; the class does not relate one to the other.
     */
    private int wheelType;
    private int type;

    
    public int getPage_num() {
        return page_num;
    }

    
    public int getPage_size() {
        return page_size;
    }

    
    public int getType() {
        return type;
    }

    
    public int getWheelType() {
        return wheelType;
    }

    
    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    
    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    
    public void setType(int type) {
        this.type = type;
    }

    
    public void setWheelType(int wheelType) {
        this.wheelType = wheelType;
    }
}
