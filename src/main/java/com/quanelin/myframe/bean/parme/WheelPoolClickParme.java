/*
 * Holds three String fields, position, card and drawType, each null until set; position is text
 * here, whereas PromoteParme keeps its position as an int.
 */
package com.quanelin.myframe.bean.parme;

public class WheelPoolClickParme {
    private String position;
    private String card;
    private String drawType;

    public String getCard() {
        return card;
    }

    public String getDrawType() {
        return drawType;
    }

    public String getPosition() {
        return position;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setDrawType(String drawType) {
        this.drawType = drawType;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
