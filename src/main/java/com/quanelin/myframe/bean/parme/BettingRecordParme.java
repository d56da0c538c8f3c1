/*
 * Mutable holder for a paged betting-record query, pairing int page size and number with time,
 * game-type and platform filters; setters store values as given.
 */
package com.quanelin.myframe.bean.parme;

public class BettingRecordParme {

    private int page_size;
    private int page_num;
    private String enumReqTime;
    private String game_type_id;
    /**
     * A boxed Integer, unlike the int paging fields, so it stays null until set, and unboxing it
     * into an int would throw NullPointerException.
     */
    private Integer platform_id;

    
    public String getEnumReqTime() {
        return enumReqTime;
    }

    
    public String getGame_type_id() {
        return game_type_id;
    }

    
    public int getPage_num() {
        return page_num;
    }

    
    public int getPage_size() {
        return page_size;
    }

    
    public Integer getPlatform_id() {
        return platform_id;
    }

    
    public void setEnumReqTime(String enumReqTime) {
        this.enumReqTime = enumReqTime;
    }

    
    public void setGame_type_id(String game_type_id) {
        this.game_type_id = game_type_id;
    }

    
    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    
    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    
    public void setPlatform_id(Integer platform_id) {
        this.platform_id = platform_id;
    }
}
