/*
 * Message carrying one wheel-draw card result in a nested data object. It holds the drawn card,
 * which side of a big/small or odd/even choice it fell on, and whether it won. It also holds the
 * prize, the per-position draw results and a display position, and the outer message only stores
 * and exposes that object.
 */
package com.quanelin.im.model;

import com.quanelin.myframe.bean.wheel.LotteryBean;

import java.util.ArrayList;
import java.util.List;

public class CustomWheelCard extends CustomMsg {
    private CustomWheelC data;

    public CustomWheelC getData() {
        return data;
    }

    public void setData(CustomWheelC data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one in Java code needs an enclosing CustomWheelCard
     * instance.
     */
    public class CustomWheelC{
        private String card = ""; //抽到的牌
        private int drawType; //中奖类型：大小还是单双  1=大/单 2=小/双
        private boolean isWin = false; //是否中奖 中奖后显示筹码 ，未中奖则不显示
        /**
         * A boxed Float, so it can hold null if a setter stores null, even though it starts at 0.
         * Unboxing a null into a float throws NullPointerException.
         */
        private Float prize = 0f;// 返回抽中金额，不中奖返回0
        /**
         * Starts as an empty list, so the getter returns non-null unless setPositionDrawTypeSort
         * is given null. The setter replaces the reference and does not copy the list.
         */
        private List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> positionDrawTypeSort = new ArrayList<>(); // 对应的抽奖结果
        private int curPosition = 0; //最后一个card是显示中奖的 1 2  第一个居中 其他是 0

        public String getCard() {
            return card;
        }

        public int getCurPosition() {
            return curPosition;
        }

        public int getDrawType() {
            return drawType;
        }

        public List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> getPositionDrawTypeSort() {
            return positionDrawTypeSort;
        }

        public Float getPrize() {
            return prize;
        }

        public boolean isWin() {
            return isWin;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public void setCurPosition(int curPosition) {
            this.curPosition = curPosition;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        public void setPositionDrawTypeSort(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> positionDrawTypeSort) {
            this.positionDrawTypeSort = positionDrawTypeSort;
        }

        public void setPrize(Float prize) {
            this.prize = prize;
        }

        public void setWin(boolean win) {
            isWin = win;
        }
    }
}
