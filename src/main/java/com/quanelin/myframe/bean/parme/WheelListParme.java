/*
 * Holds boxed page size and number, null until set; the accessor names expose them as JavaBeans
 * properties pageNumWheelListParme and pageSizeWheelListParme rather than page_num and page_size.
 */
package com.quanelin.myframe.bean.parme;

public class WheelListParme {
    private Integer page_size;
    private Integer page_num;

    public Integer getPageNumWheelListParme() {
        return page_num;
    }

    public Integer getPageSizeWheelListParme() {
        return page_size;
    }

    public void setPageNumWheelListParme(Integer pageNumWheelListParme) {
        this.page_num = pageNumWheelListParme;
    }

    public void setPageSizeWheelListParme(Integer pageSizeWheelListParme) {
        this.page_size = pageSizeWheelListParme;
    }
}
