/*
 * Text message tagged with type 0. It adds one integer act code, which stays -1 until set.
 */
package com.quanelin.im.model;

public class CustomMsgText extends CustomMsg{
    {
        setType(0);
    }


    // act 结果类型：1玩家下注2中奖3停止下注4开始下注5开始开奖6开奖结果回溯



    private int act = -1; //Y 结果类型  玩家下注，中奖，开始下注，停止下注

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
