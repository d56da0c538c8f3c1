package com.quanelin.im.model;

/**
 * 大礼物通知，后端广播 MSG_LARGE_GIFT
 */
public class CustomMsgLargeGift extends CustomMsg {
}
