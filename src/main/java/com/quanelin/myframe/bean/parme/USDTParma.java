/*
 * Holds three String fields for one request, recharge_number, transaction_id and id, all null
 * until set.
 */
package com.quanelin.myframe.bean.parme;

public class USDTParma {

    private String recharge_number;
    private String transaction_id;
    /**
     * id is a String here, unlike the int id fields in other holders, so numeric ids must be
     * converted before being set.
     */
    private String id;

    
    public String getId() {
        return id;
    }

    
    public String getRecharge_number() {
        return recharge_number;
    }

    
    public String getTransaction_id() {
        return transaction_id;
    }

    
    public void setId(String id) {
        this.id = id;
    }

    
    public void setRecharge_number(String recharge_number) {
        this.recharge_number = recharge_number;
    }

    
    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}
