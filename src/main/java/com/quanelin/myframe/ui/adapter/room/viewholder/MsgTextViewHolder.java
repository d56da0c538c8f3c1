/*
 * Renders a plain chat text message. It writes the sender's badges, nickname and the message text,
 * in white, through `appendUserInfo`, and then picks the bubble background. The special bubbles
 * apply only when the message type equals `MSG_TEXT`.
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

public class MsgTextViewHolder extends MsgViewHolder {
    private Activity activity;
    public RelativeLayout ll_chat;
    public MsgTextViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity=activity;
        ll_chat=findViewById(R.id.ll_chat);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg customMsg) {
        // The text comes straight from the message. No description fallback is applied here,
        // unlike the system notice holder.
        String msg = customMsg.getText();

        // This call appends to `sb` and sets `tv_content`, so all text is in place before the
        // background is chosen.
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name() + ": ", msg,activity.getResources().getColor(com.allen.library.R.color.white), this.customMsg.getType());

        // Officer value 2 takes precedence over guard type 2. All other cases fall back to
        // `bg_room_msg`, so a recycled row always gets a background.
        if(this.customMsg.getType()==RoomConstant.CustomMsgType.MSG_TEXT&&this.customMsg.getSender().getOfficer()==2){
            if(ll_chat==null)return;
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ui_cg_qp, null);
            ll_chat.setBackground(drawable);
        }else if(this.customMsg.getType()==RoomConstant.CustomMsgType.MSG_TEXT&&this.customMsg.getSender().getGuardType()==2){
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bg_guard_chat_bubble, null);
            ll_chat.setBackground(drawable);
        }else {
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null);
            ll_chat.setBackground(drawable);
        }


    }
}
