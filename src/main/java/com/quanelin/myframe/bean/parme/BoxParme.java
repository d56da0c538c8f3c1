/*
 * Holds one double amount behind a getter and setter; it defaults to 0.0.
 */
package com.quanelin.myframe.bean.parme;

public class BoxParme {

    private double add_account;

    public double getAdd_account() {
        return add_account;
    }

    public void setAdd_account(double add_account) {
        this.add_account = add_account;
    }
}
