package com.quanelin.myframe.bean.parme;

/**
 * Holds a double money amount and an int payChannelId for one request, both plainly settable.
 */
public class OnlineParme {

    /**
     * Defaults to 0.0 until set.
     */
    private double money;
    private int payChannelId;

    
    public double getMoney() {
        return money;
    }

    
    public int getPayChannelId() {
        return payChannelId;
    }

    
    public void setMoney(double money) {
        this.money = money;
    }

    
    public void setPayChannelId(int payChannelId) {
        this.payChannelId = payChannelId;
    }
}
