package com.quanelin.im.model;

/**
 * 礼物对象接口
 */
public interface ILiveGiftMsg {



    /**是否连击要接的消息 本地属性*/
    void  setTaked(boolean taked);
    /**
     * Local field, not part of the message payload.
     */
    boolean isTaked();

    /**显示连击的个数 本地属性*/
    void  setShowNum(int showNum);
    /**
     * Local field that counts the combo gifts to show.
     */
    int getShowNum();

    //是否可以开始连击
    boolean canPlay();

    //返回礼物的 sender
    UserModel getMsgSender();
}
