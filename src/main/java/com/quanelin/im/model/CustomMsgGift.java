/*
 * Gift message whose constructor fixes the gift type. The string fields start as "", not null, so
 * a message that lacks them still yields "" from the getters. The numeric fields are 0 when they
 * are not set.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

/**
 礼物消息；守护人数更新和门票消息也用它解析
 */
public class CustomMsgGift extends CustomMsg {

    private String icon = "";          //礼物图标
    private String animated_url = "";  //大礼物动画地址
    private String top_title = "";     //大礼物动画标题
    private int num;                   //礼物个数，守护消息时为守护人数
    private double vote_number;        //主播收到的总票数

    public CustomMsgGift() {
        setType(RoomConstant.CustomMsgType.MSG_GIFT);
    }

    public String getAnimated_url() {
        return animated_url;
    }

    public String getIcon() {
        return icon;
    }

    public int getNum() {
        return num;
    }

    public String getTop_title() {
        return top_title;
    }

    public double getVote_number() {
        return vote_number;
    }
}
