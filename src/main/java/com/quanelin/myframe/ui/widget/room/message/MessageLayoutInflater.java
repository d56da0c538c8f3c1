/*
 * Builds one chat-room message row. initiate picks a layout by message type, hands the view to the
 * base class's initClass, then runs a filler for that type. Each filler reads the stored context,
 * message and viewer fields, since fillers take no arguments. It picks a bubble background,
 * appends badges, nickname and colored text to the inherited builder sb, and sets that builder on
 * tv_content. The lottery filler also shows or hides three views, based on keywords in the message
 * and on whether the viewer is the message's user.
 */
package com.quanelin.myframe.ui.widget.room.message;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fanwe.library.utils.SDResourcesUtil;
import com.keswe.hjhsstwo.R;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.im.model.CustomMsgFollow;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.ui.widget.room.span.NetImageSpan;

public class MessageLayoutInflater extends MsgViewHolder {
    /**
     * The local viewer's profile. Only the lottery filler reads it, comparing its id with the
     * lottery message's user id, so it must be non-null for lottery messages.
     */
    Person mPerson;

    /**
     * These fields hide the base class fields of the same name. initiate sets these copies and
     * initClass sets the base copies. The base append helpers only read the base ones, so both
     * must be set before a filler runs.
     */
    Context context;
    CustomMsg customMsg;

    public MessageLayoutInflater() {

    }

    /**
     * Picks the layout by message type and fills it. Returns null for any type not listed. Type 2
     * is filled the same way as a plain text message.
     */
    public View initiate(Context context, CustomMsg customMsg, LayoutInflater inflater, Person mPerson){
        this.context = context;
        this.customMsg = customMsg;
        this.mPerson = mPerson;
        View v = null;
        switch (customMsg.getType()) {
            case RoomConstant.CustomMsgType.MSG_TEXT:
                Log.d("ViewType","MSG_TEXT");
                // Inflating with a null root means the XML root's layout params are not applied
                // until the row is added to a parent.
                v = inflater.inflate(R.layout.item_room_msg_text, null);
                // initClass must come before the filler, because it sets view and tv_content,
                // which every filler dereferences.
                initClass(v, customMsg, context);
                MsgTextViewHolder();
                break;
            case RoomConstant.CustomMsgType.MSG_GIFT:
                Log.d("ViewType","MSG_GIFT");
                v = inflater.inflate(R.layout.item_room_msg_text, null);
                initClass(v, customMsg, context);
                MsgGiftViewerViewHolder();
                break;
            case RoomConstant.CustomMsgType.MSG_POP_MSG:
                Log.d("ViewType","MSG_POP_MSG");
                v = inflater.inflate(R.layout.item_room_msg_text, null);
                initClass(v, customMsg, context);
                MsgTextViewHolder();
                break;
            case RoomConstant.CustomMsgType.MSG_VIEWER_JOIN:
                Log.d("ViewType","MSG_VIEWER_JOIN");
                v = inflater.inflate(R.layout.item_room_msg_text, null);
                initClass(v, customMsg, context);
                MsgProViewerJoinViewHolder();
                break;
            case RoomConstant.CustomMsgType.MSG_SYSTEM_MSG:
                Log.d("ViewType","MSG_SYSTEM_MSG");
                v = inflater.inflate(R.layout.item_room_msg_system, null);
                initClass(v, customMsg, context);
                MsgRoomSystemViewHolder();
                break;
            case RoomConstant.CustomMsgType.MSG_ROOM_MSG:
                Log.d("ViewType","MSG_ROOM_MSG");
                v = inflater.inflate(R.layout.item_room_msg_system, null);
                initClass(v, customMsg, context);
                MsgRoomSystemViewHolder();
                break;
            case RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE:
                Log.d("ViewType","MSG_CAIPIAO_ONE");
                v = inflater.inflate(R.layout.item_room_msg_text, null);
                initClass(v, customMsg, context);
                MsgRoomLotteryViewHolder();
                break;
        }
        return v;
    }

    /**
     * Appends badges, nickname with a colon, and the text in white, then picks the bubble.
     */
    private void MsgTextViewHolder() {
        View ll_view = getView(R.id.ll_View);
        String str = customMsg.getText();
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name()+": ", str, context.getResources().getColor(com.allen.library.R.color.white), customMsg.getType());
        // Only a message whose type is 0 can get a special bubble here, and officer 2 is checked
        // before guard 2. For example, type 0 with officer 2 and guardType 2 gets ui_cg_qp. Any
        // other type falls to bg_room_msg.
        if (customMsg.getType() == 0 &&  customMsg.getSender().getOfficer()==2){
            if (ll_view == null) return;
            ll_view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ui_cg_qp, null));
        }else if (customMsg.getType() == 0 && customMsg.getSender().getGuardType()==2){
            ll_view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bg_guard_chat_bubble, null));
        }else{
            ll_view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_room_msg, null));
        }
    }

    private void MsgGiftViewerViewHolder() {
        View ll_view = getView(R.id.ll_View);
        // The message object must really be a CustomMsgGift, otherwise this cast throws
        // ClassCastException.
        CustomMsgGift customMsgGift = (CustomMsgGift) customMsg;
        if (customMsg.getType() == 1 && customMsg.getSender().getOfficer()==2){
            if (ll_view == null) return;
            ll_view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ui_cg_qp, null));
        }else if (customMsg.getType() == 1 && customMsg.getSender().getGuardType()==2){
            ll_view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bg_guard_chat_bubble, null));
        }else{
            ll_view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_room_msg, null));
        }
        // The gift description is shown in yellow after the badges and nickname.
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name()+":  ", customMsgGift.getDesc(),context.getResources().getColor(R.color.room_msg_color_yellow_gift),customMsg.getType());
        NetImageSpan netImageSpan = new NetImageSpan(tv_content);
        netImageSpan.setUrl(customMsgGift.getIcon());
        // The icon span is appended after appendUserInfo has already set the text, so tv_content
        // has to be set again on the next line to show it.
        FSpanUtil.appendSpan(sb, "gift", netImageSpan);
        tv_content.setText(sb);
    }

    private void MsgProViewerJoinViewHolder() {
        View ll_view = getView(R.id.ll_View);
        // Same bubble rule as the text filler, keyed on type 5 instead of 0.
        if (customMsg.getType() == 5 && customMsg.getSender().getOfficer()==2){
            if (ll_view == null) return;
            ll_view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ui_cg_qp, null));
        }else if (customMsg.getType() == 5 && customMsg.getSender().getGuardType()==2){
            ll_view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bg_guard_chat_bubble, null));
        }else{
            ll_view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_room_msg, null));
        }
        // The nickname carries no colon here, and the join phrase follows after three spaces in
        // white.
        appendUserInfo(customMsg.getSender(), customMsg.getSender().getNick_name(), "   进入了直播间", context.getResources().getColor(com.allen.library.R.color.white), customMsg.getType());
    }

    private void MsgRoomSystemViewHolder() {
        String content;
        // An empty text falls back to the description, which requires the message to be a
        // CustomMsgFollow, or the cast throws ClassCastException. For example, text "" and desc
        // "X" give ten spaces followed by "X".
        if (TextUtils.isEmpty(customMsg.getText())){
            content = "          "+((CustomMsgFollow)customMsg).getDesc();
        }else {
            content = "          "+customMsg.getText();
        }

        int colorTxt = SDResourcesUtil.getColor(R.color.room_system_msg_color);
        ForegroundColorSpan itemColorSpan = new ForegroundColorSpan(colorTxt);
        // Unlike the other fillers, this one appends no badges or nickname: only the padded
        // content, in the system color.
        sb.append(content, itemColorSpan, 0);
        tv_content.setText(sb);
    }

    private void MsgRoomLotteryViewHolder() {
        // The message must be a CustomMsgCaipiao, and getMsg must return non-null for the contains
        // checks below.
        CustomMsgCaipiao.DataBean caipiaoContent = ((CustomMsgCaipiao) customMsg).getData();
        String content;
        content = caipiaoContent.getMsg();
        // These three views are looked up in the item_room_msg_text layout that initiate inflates
        // for this type.
        TextView zjBtn = view.findViewById(R.id.zj_btn);
        ImageView xiazhuBtn = view.findViewById(R.id.xiazhu_btn);
        ImageView round = view.findViewById(R.id.iv_reward);
        // The 中奖 (win) check comes before the 下注 (bet) check, so a message containing both takes
        // this branch.
        if (content.contains("中奖")){
            // When the winner is the viewer, only the reward image shows, and the server text is
            // replaced by a fixed congratulation line. Any other winner shows only zj_btn.
            if (mPerson.getId().equals(caipiaoContent.getUserId())){
                round.setVisibility(View.VISIBLE);
                zjBtn.setVisibility(View.GONE);
                xiazhuBtn.setVisibility(View.GONE);
                content = "恭喜您中奖啦，可打赏主播博得更多青睐哦~";
            }else {
                zjBtn.setVisibility(View.VISIBLE);
                xiazhuBtn.setVisibility(View.GONE);
                round.setVisibility(View.GONE);
            }
        }else if(content.contains("下注")){
            // A bet by the viewer, or any bet whose game id equals BACCARAT, hides all three
            // views. Other users' bets show only xiazhu_btn.
            if (mPerson.getId().equals(caipiaoContent.getUserId()) || caipiaoContent.getId()==RoomConstant.BACCARAT){
                zjBtn.setVisibility(View.GONE);
                xiazhuBtn.setVisibility(View.GONE);
                round.setVisibility(View.GONE);
            }else {
                zjBtn.setVisibility(View.GONE);
                xiazhuBtn.setVisibility(View.VISIBLE);
                round.setVisibility(View.GONE);
            }
        }else {
            zjBtn.setVisibility(View.GONE);
            round.setVisibility(View.GONE);
            xiazhuBtn.setVisibility(View.GONE);
        }
        int colorlv = SDResourcesUtil.getColor(R.color.room_msg_color_yellow);
        ForegroundColorSpan itemColorSpan = new ForegroundColorSpan(colorlv);
        // The final content, whether replaced or not, is appended in yellow after anything already
        // in sb.
        sb.append(content, itemColorSpan, 0);
        tv_content.setText(sb);
    }
}
