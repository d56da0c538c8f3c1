/*
 * Renders a gift message as one chat row. It first picks the row's bubble background from the
 * sender's officer and guard values. It then writes the sender's badges, nickname and the gift
 * description into the shared builder `sb`, and appends the gift icon, loaded from its URL, as an
 * inline image. The base class stores the message in `customMsg` and clears `sb` before
 * `bindCustomMsg` runs, so the row shows only this message.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.keswe.hjhsstwo.R;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.myframe.ui.widget.room.span.NetImageSpan;

public class MsgGiftViewerViewHolder extends MsgViewHolder {
    /**
     * Held only to reach Resources for the bubble drawables and the gift text colour.
     */
    private Activity activity;
    public RelativeLayout ll_chat;
    public MsgGiftViewerViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity=activity;
        ll_chat=findViewById(R.id.ll_chat);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg customMsg) {
        CustomMsgGift msgGift = (CustomMsgGift) customMsg;


        // Officer value 2 is checked before guard type 2, so a sender with both gets the officer
        // bubble. Any other case sets `bg_room_msg`, so a recycled row always gets a background
        // and never keeps the previous message's bubble.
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

        // `appendUserInfo` appends the level, guard, manager and nickname spans and then the
        // yellow description. It already calls `setText`, but that text has no icon yet.
        appendUserInfo(this.customMsg.getSender(), this.customMsg.getSender().getNick_name() + ":  ", msgGift.getDesc(), activity.getResources().getColor(R.color.room_msg_color_yellow_gift), this.customMsg.getType());

        // The span is given `tv_content` so the icon can be drawn into that view once the URL has
        // loaded.
        NetImageSpan netImageSpan = new NetImageSpan(tv_content);
        netImageSpan.setUrl(msgGift.getIcon());

        // The placeholder text "gift" carries the image span, so the icon follows the description.
        // The `setText` below replaces the text set earlier with the full builder.
        FSpanUtil.appendSpan(sb, "gift", netImageSpan);
        tv_content.setText(sb);
    }
}
