/*
 * Response model for a room balance: BaseModel's envelope plus a static DataBean with a bet id, a
 * chip count, diamond amounts, money, a total and a notify marker. data stays null until setData
 * runs, and inside DataBean strings start null and numbers start at 0.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.io.Serializable;

public class RoomBalanceModel extends BaseModel implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * betId and isNotify are Strings; isNotify holds text rather than a boolean, so callers
         * compare its value instead of testing it directly.
         */
        private String betId;
        private int chip;
        /**
         * diamonds, useDiamonds, money and total_account are doubles stored as given. None is
         * computed from the others, so total_account does not change when money is set.
         */
        private double diamonds;
        private String isNotify;
        /**
         * An int, unlike the String betId in the same bean.
         */
        private int lottereyId;
        private double money;
        private double total_account;
        private double useDiamonds;

        public String getBetId() {
            return betId;
        }

        public int getChip() {
            return chip;
        }

        public double getDiamonds() {
            return diamonds;
        }

        public String getIsNotify() {
            return isNotify;
        }

        public int getLottereyId() {
            return lottereyId;
        }

        public double getMoney() {
            return money;
        }

        public double getTotal_account() {
            return total_account;
        }

        public double getUseDiamonds() {
            return useDiamonds;
        }

        public void setBetId(String betId) {
            this.betId = betId;
        }

        public void setChip(int chip) {
            this.chip = chip;
        }

        public void setDiamonds(double diamonds) {
            this.diamonds = diamonds;
        }

        public void setIsNotify(String isNotify) {
            this.isNotify = isNotify;
        }

        public void setLottereyId(int lottereyId) {
            this.lottereyId = lottereyId;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setTotal_account(double total_account) {
            this.total_account = total_account;
        }

        public void setUseDiamonds(double useDiamonds) {
            this.useDiamonds = useDiamonds;
        }
    }
}
