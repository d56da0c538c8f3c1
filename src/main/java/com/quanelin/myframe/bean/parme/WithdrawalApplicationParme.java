/*
 * Mutable holder for a withdrawal request: an int type and amount, a withdrawal password, an order
 * id and five bank-detail strings, each read and written through plain accessors with no
 * validation.
 */
package com.quanelin.myframe.bean.parme;

public class WithdrawalApplicationParme {

    private int type;
    /**
     * Kept as a plain String and returned unchanged by its getter.
     */
    private String withdrawal_pass;
    /**
     * An int, so only whole amounts fit; a fractional value must be rounded or truncated by the
     * caller before setting, e.g. 12.75 cast to int becomes 12.
     */
    private int withdraw_money;
    private String orderId;
    /**
     * The bank fields share bank_code, bank_name, bank_account and bank_address with BindCardParme
     * and add bank_account_name; none is checked for null or empty values.
     */
    private String bank_code;
    private String bank_account_name;
    private String bank_account;
    private String bank_name;
    private String bank_address;

    
    public String getBank_account() {
        return bank_account;
    }

    
    public String getBank_account_name() {
        return bank_account_name;
    }

    
    public String getBank_address() {
        return bank_address;
    }

    
    public String getBank_code() {
        return bank_code;
    }

    
    public String getBank_name() {
        return bank_name;
    }

    
    public String getOrderId() {
        return orderId;
    }

    
    public int getType() {
        return type;
    }

    
    public int getWithdraw_money() {
        return withdraw_money;
    }

    
    public String getWithdrawal_pass() {
        return withdrawal_pass;
    }

    
    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    
    public void setBank_account_name(String bank_account_name) {
        this.bank_account_name = bank_account_name;
    }

    
    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    
    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    
    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    
    public void setType(int type) {
        this.type = type;
    }

    
    public void setWithdraw_money(int withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    
    public void setWithdrawal_pass(String withdrawal_pass) {
        this.withdrawal_pass = withdrawal_pass;
    }
}
