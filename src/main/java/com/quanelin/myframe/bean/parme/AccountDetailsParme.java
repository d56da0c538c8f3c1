/*
 * Mutable holder for a paged account-details query: int page size and number plus two String
 * filters, each exposed through a getter and setter with no checks.
 */
package com.quanelin.myframe.bean.parme;

public class AccountDetailsParme {

    /**
     * Unset ints stay 0 and unset strings stay null, so those defaults reach any reader that never
     * called a setter.
     */
    private int page_size;
    private int page_num;
    private String enumMoney;
    private String enumReqTime;

    
    public String getEnumMoney() {
        return enumMoney;
    }

    
    public String getEnumReqTime() {
        return enumReqTime;
    }

    
    public int getPage_num() {
        return page_num;
    }

    
    public int getPage_size() {
        return page_size;
    }

    
    public void setEnumMoney(String enumMoney) {
        this.enumMoney = enumMoney;
    }

    
    public void setEnumReqTime(String enumReqTime) {
        this.enumReqTime = enumReqTime;
    }

    
    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    
    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
