/*
 * Mutable holder for a recharge request: a double amount, a String bank_base_id and a String
 * recharge_user_name, with plain accessors.
 */
package com.quanelin.myframe.bean.parme;

public class UnlineParme {

    /**
     * A double defaulting to 0.0; OnlineParme uses the same type for its money field.
     */
    private double recharge_money;
    private String bank_base_id;
    private String recharge_user_name;

    
    public String getBank_base_id() {
        return bank_base_id;
    }

    
    public double getRecharge_money() {
        return recharge_money;
    }

    
    public String getRecharge_user_name() {
        return recharge_user_name;
    }

    
    public void setBank_base_id(String bank_base_id) {
        this.bank_base_id = bank_base_id;
    }

    
    public void setRecharge_money(double recharge_money) {
        this.recharge_money = recharge_money;
    }

    
    public void setRecharge_user_name(String recharge_user_name) {
        this.recharge_user_name = recharge_user_name;
    }
}
