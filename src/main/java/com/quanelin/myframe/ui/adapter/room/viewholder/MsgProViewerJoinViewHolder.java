/*
 * Renders the row shown when a viewer joins the room. It sets the bubble background first, then
 * writes the sender's badges and nickname followed by a fixed suffix, in white, saying the user
 * entered the live room. It keeps no state of its own beyond the Activity and the bubble layout.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.keswe.hjhsstwo.R;
import com.quanelin.im.model.CustomMsg;

public class MsgProViewerJoinViewHolder extends MsgViewHolder {

    private Activity activity;
    public RelativeLayout ll_chat;

    public MsgProViewerJoinViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity=activity;
        ll_chat=findViewById(R.id.ll_chat);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg customMsg) {
        // The message type is compared with the literal 5. When it matches, officer value 2 is
        // checked before guard type 2. A row that matches neither gets the default background.
        if(this.customMsg.getType()==5&&this.customMsg.getSender().getOfficer()==2){
            if(ll_chat==null)return;
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ui_cg_qp, null);
            ll_chat.setBackground(drawable);
        }else if(this.customMsg.getType()==5&&this.customMsg.getSender().getGuardType()==2){
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bg_guard_chat_bubble, null);
            ll_chat.setBackground(drawable);
        }else {
            Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null);
            ll_chat.setBackground(drawable);
        }
        // The nickname shown comes from `appendUserNickname` inside `appendUserInfo`. The fixed
        // suffix starts with spaces to separate it from that nickname.
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name(), "   进入了直播间", activity.getResources().getColor(com.allen.library.R.color.white), this.customMsg.getType());
    }
}
