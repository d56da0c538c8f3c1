/*
 * Mutable holder for the fields of a bank-card binding request: two int identifiers and five
 * strings, each read and written through a getter and setter that store or return the value with
 * no validation.
 */
package com.quanelin.myframe.bean.parme;

public class BindCardParme {

    /**
     * The int fields start at 0 and the String fields at null, so any field a caller never sets
     * carries those defaults.
     */
    private int bank_id;
    private int type;
    private String bank_code;
    private String real_name;
    private String bank_name;
    private String bank_account;
    private String bank_address;

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_address() {
        return bank_address;
    }

    public String getBank_code() {
        return bank_code;
    }

    public int getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getType() {
        return type;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setBank_id(int bank_id) {
        this.bank_id = bank_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
