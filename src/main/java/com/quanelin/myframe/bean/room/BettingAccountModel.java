/*
 * Mutable holder for one betting account entry: an account string, a boolean flag and an int type,
 * which start as an empty string, false and 0 until their setters run.
 */
package com.quanelin.myframe.bean.room;

public class BettingAccountModel {
    private String account = "";
    private boolean flag = false;
    private int type = 0;

    public String getAccount() {
        return account;
    }

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setType(int type) {
        this.type = type;
    }
}
