/*
 * Renders a pop message as one chat row. It writes the sender's badges, nickname and the message
 * description, in white, through `appendUserInfo`, and then chooses the row's bubble background.
 * The special bubbles apply only when the message type equals `MSG_GIFT`. In every other case the
 * row gets the default `bg_room_msg` background.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.keswe.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgPopMsg;

public class MsgPopHolder extends MsgViewHolder {
    private Activity activity;
    public RelativeLayout ll_chat;
    public MsgPopHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity=activity;
        ll_chat=findViewById(R.id.ll_chat);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg customMsg) {
        // The cast requires that only `CustomMsgPopMsg` instances are bound to this holder. Any
        // other subtype throws `ClassCastException` here.
        CustomMsgPopMsg msgFollow = (CustomMsgPopMsg) customMsg;

        // Text is set on `tv_content` inside this call, so the background step below does not
        // affect the row's content.
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name() + ": ", msgFollow.getDesc(),activity.getResources().getColor(com.allen.library.R.color.white), this.customMsg.getType());

        // For a `MSG_GIFT` message, officer value 2 wins over guard type 2 when a sender has both.
        if(this.customMsg.getType()==RoomConstant.CustomMsgType.MSG_GIFT&&this.customMsg.getSender().getOfficer()==2){
            if(ll_chat==null)return;
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ui_cg_qp, null);
            ll_chat.setBackground(drawable);
        }else if(this.customMsg.getType()==RoomConstant.CustomMsgType.MSG_GIFT&&this.customMsg.getSender().getGuardType()==2){
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bg_guard_chat_bubble, null);
            ll_chat.setBackground(drawable);
        }else {
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null);
            ll_chat.setBackground(drawable);
        }

    }
}
