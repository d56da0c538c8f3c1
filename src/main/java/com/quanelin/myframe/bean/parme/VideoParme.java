/*
 * Mutable holder for a paged video query whose fields start with non-zero defaults, so a fresh
 * instance already asks for page 1 with a page size of 10.
 */
package com.quanelin.myframe.bean.parme;

public class VideoParme {

    private int page_size = 10;
    private int page_num = 1;
    /**
     * cate starts at -1 and condition at the empty string instead of null; setCate and
     * setCondition accept null and store it as given.
     */
    private Integer cate = -1;
    private String condition = "";
    private Integer filmSupport = 1;


    public Integer getCate() {
        return cate;
    }

    public String getCondition() {
        return condition;
    }


    public int getPage_num() {
        return page_num;
    }

    public Integer getFilmSupport() {
        return filmSupport;
    }

    // The argument is ignored; the value is always 1.
    public void setFilmSupport(Integer filmSupport) {
        this.filmSupport = 1;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setCate(Integer cate) {
        this.cate = cate;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }


    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
