/*
 * Shows chat-room messages in a RecyclerView, one row per CustomMsg, choosing the layout and the
 * binding by the message's own type code. Callers append messages with addView; getItemViewType
 * passes each type to onCreateViewHolder, which picks a MsgViewHolder subclass, and
 * onBindViewHolder casts the holder back to that subclass to fill it. Text, gift, join and pop
 * rows go through MsgViewHolder.appendUserInfo to build badges, nickname and coloured content in
 * the holder's SpannableStringBuilder, while system and lottery rows append coloured text to that
 * builder directly. Tapping any row hands its message to the RoomMsgClick given to the
 * constructor.
 */
package com.quanelin.myframe.ui.widget.room.message.recycler;

import static com.quanelin.im.constant.RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE;
import static com.quanelin.im.constant.RoomConstant.CustomMsgType.MSG_GIFT;
import static com.quanelin.im.constant.RoomConstant.CustomMsgType.MSG_POP_MSG;
import static com.quanelin.im.constant.RoomConstant.CustomMsgType.MSG_ROOM_MSG;
import static com.quanelin.im.constant.RoomConstant.CustomMsgType.MSG_SYSTEM_MSG;
import static com.quanelin.im.constant.RoomConstant.CustomMsgType.MSG_TEXT;
import static com.quanelin.im.constant.RoomConstant.CustomMsgType.MSG_VIEWER_JOIN;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.utils.SDResourcesUtil;
import com.keswe.hjhsstwo.R;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.im.model.CustomMsgFollow;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.im.model.CustomMsgPopMsg;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.ui.widget.room.message.RoomMsgClick;
import com.quanelin.myframe.ui.widget.room.span.NetImageSpan;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Messages in display order, oldest first; an index here is the adapter position, and each
     * entry's getType decides both the layout and the binding branch.
     */
    private ArrayList<CustomMsg> data;
    Activity activity;
    RoomMsgClick click;
    /**
     * The viewing user; only lottery rows read it, comparing its id with the lottery message's
     * user id.
     */
    Person mPerson;

    public MessageAdapter(Activity activity, Person mPerson, RoomMsgClick click) {
        this.activity = activity;
        this.mPerson = mPerson;
        this.click = click;
        // The list starts empty, so the adapter reports zero items until the first addView.
        data = new ArrayList<CustomMsg>();
    }

    /**
     * New messages always go to the end of the list, so they show as the last row.
     */
    public void addView(CustomMsg msg) {
        data.add(msg);
        // Every append, including the first message (new size 1), sends notifyItemInserted.
        if (data.size() - 1 >= 0) {
            notifyItemInserted(data.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The message's type code is used directly as the view type, so every type stored in data
        // needs a matching case in onCreateViewHolder.
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomMsg msg = data.get(position);
        // MsgViewHolder only ever appends to its SpannableStringBuilder and nothing here clears
        // it, so a holder reused for another position would keep the earlier row's text; marking
        // it non-recyclable keeps RecyclerView from putting it back into its pool.
        holder.setIsRecyclable(false);

        // The lambda captures this row's message, so a tap reports the message bound here; the
        // logged position is the one at bind time.
        holder.itemView.setOnClickListener(v -> {
            Log.d("onBindViewHolder", position + "");
            click.msgClick(msg);
        });
        // Same value getItemViewType returned for this position, so each case below matches the
        // holder class onCreateViewHolder built for it.
        int viewType = data.get(position).getType();
        switch (viewType) {
            case MSG_TEXT:
                Log.d("ViewType", "MSG_TEXT");
                String content = msg.getText();
                MsgTextViewHolder msgViewHolder = (MsgTextViewHolder) holder;
                msgViewHolder.appendUserInfo(msg.getSender(), msg.getSender().getNick_name() + ": ", content,
                        activity.getResources().getColor(com.allen.library.R.color.white), msg.getType());
                Drawable chat_bg;
                // Officer level takes precedence over guard type: a sender with officer 2 and
                // guard type 2 gets the ui_cg_qp bubble, one with officer 1 and guard type 2 gets
                // the guard bubble, and any other sender gets bg_room_msg.
                if (msg.getType() == MSG_TEXT && msg.getSender().getOfficer() == 2) {
                    chat_bg = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ui_cg_qp, null);
                } else if (msg.getType() == MSG_TEXT && msg.getSender().getGuardType() == 2) {
                    chat_bg = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bg_guard_chat_bubble, null);
                } else {
                    chat_bg = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null);
                }
                msgViewHolder.ll_chat.setBackground(chat_bg);
                break;
            case MSG_GIFT:
                Log.d("ViewType", "MSG_GIFT");
                // The cast needs every message stored with this type to be a CustomMsgGift; any
                // other class throws ClassCastException here.
                CustomMsgGift giftMsg = (CustomMsgGift) msg;

                Drawable chat_bg2;
                if (msg.getType() == MSG_GIFT && msg.getSender().getOfficer() == 2) {
                    chat_bg2 = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ui_cg_qp, null);
                } else if (msg.getType() == MSG_GIFT && msg.getSender().getGuardType() == 2) {
                    chat_bg2 = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bg_guard_chat_bubble, null);
                } else {
                    chat_bg2 = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null);
                }
                MsgGiftViewerViewHolder msgGiftViewerViewHolder = (MsgGiftViewerViewHolder) holder;
                msgGiftViewerViewHolder.appendUserInfo(msg.getSender(), msg.getSender().getNick_name() + ":  ", giftMsg.getDesc(),
                        activity.getResources().getColor(R.color.room_msg_color_yellow_gift), msg.getType());

                // The icon is loaded from the gift's URL and placed after the yellow description,
                // under the placeholder text "gift".
                NetImageSpan giftSpan = new NetImageSpan(msgGiftViewerViewHolder.tv_content);
                giftSpan.setUrl(giftMsg.getIcon());

                FSpanUtil.appendSpan(msgGiftViewerViewHolder.sb, "gift", giftSpan);
                // appendUserInfo already set the text before the icon span was added, so the
                // builder is set again to show the icon.
                msgGiftViewerViewHolder.tv_content.setText(msgGiftViewerViewHolder.sb);
                msgGiftViewerViewHolder.ll_chat.setBackground(chat_bg2);
                break;
            case MSG_VIEWER_JOIN:
                Log.d("ViewType", "MSG_VIEWER_JOIN");
                Drawable chat_bg4;
                if (msg.getType() == 5 && msg.getSender().getOfficer() == 2) {
                    chat_bg4 = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ui_cg_qp, null);
                } else if (msg.getType() == 5 && msg.getSender().getGuardType() == 2) {
                    chat_bg4 = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bg_guard_chat_bubble, null);
                } else {
                    chat_bg4 = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null);
                }
                MsgProViewerJoinViewHolder msgProViewerJoinViewHolder = (MsgProViewerJoinViewHolder) holder;
                // No colon goes after the nickname here; the text "entered the live room" follows
                // it after three spaces, in white.
                msgProViewerJoinViewHolder.appendUserInfo(msg.getSender(), msg.getSender().getNick_name(), "   进入了直播间",
                        activity.getResources().getColor(com.allen.library.R.color.white), msg.getType());
                msgProViewerJoinViewHolder.ll_chat.setBackground(chat_bg4);
                break;
            case MSG_ROOM_MSG:
            case MSG_SYSTEM_MSG:
                Log.d("ViewType", "MSG_SYSTEM_MSG");
                // An empty text marks a follow message, whose description is shown instead; the
                // cast needs such messages to be CustomMsgFollow. Both cases get the same
                // ten-space prefix.
                String text = TextUtils.isEmpty(msg.getText()) ?
                        //是关注
                        "          " + ((CustomMsgFollow) msg).getDesc() :
                        //其他
                        "          " + msg.getText();
                int systemMsgColor = SDResourcesUtil.getColor(R.color.room_system_msg_color);
                final ForegroundColorSpan systemMsgColorSpan = new ForegroundColorSpan(systemMsgColor);

                MsgRoomSystemViewHolder msgRoomSystemViewHolder = (MsgRoomSystemViewHolder) holder;
                // System rows skip appendUserInfo, so they show no badges and no nickname, only
                // this one coloured text.
                msgRoomSystemViewHolder.sb.append(text, systemMsgColorSpan, 0);
                msgRoomSystemViewHolder.tv_content.setText(msgRoomSystemViewHolder.sb);
                break;
            case MSG_CAIPIAO_ONE:
                Log.d("ViewType", "MSG_CAIPIAO_ONE");
                // Lottery rows show the message's own text unless the viewer is the winner; each
                // branch below sets all three action views, since a row's visibility is decided
                // wholly by this bind.
                CustomMsgCaipiao.DataBean data = ((CustomMsgCaipiao) msg).getData();
                String content1 = data.getMsg();
                String contentCaipiao;
                // The win check runs before the bet check, so a text holding both "中奖" (winning)
                // and "下注" (betting) is treated as a win.
                if (content1.contains("中奖")) {
                    // When the winner is the viewer, the reward image replaces both buttons and
                    // the server text gives way to a fixed congratulation.
                    if (mPerson.getId().equals(data.getUserId())) {
                        ((MsgRoomLotteryViewHolder) holder).iv_reward.setVisibility(View.VISIBLE);
                        ((MsgRoomLotteryViewHolder) holder).zj_btn.setVisibility(View.GONE);
                        ((MsgRoomLotteryViewHolder) holder).xiazhu_btn.setVisibility(View.GONE);
                        contentCaipiao = "恭喜您中奖啦，可打赏主播博得更多青睐哦~";
                    } else {
                        ((MsgRoomLotteryViewHolder) holder).zj_btn.setVisibility(View.VISIBLE);
                        ((MsgRoomLotteryViewHolder) holder).xiazhu_btn.setVisibility(View.GONE);
                        ((MsgRoomLotteryViewHolder) holder).iv_reward.setVisibility(View.GONE);
                        contentCaipiao = content1;
                    }

                } else if (content1.contains("下注")) {//本人不显示
                    // The bet button shows only when someone else placed the bet and the game id
                    // is not RoomConstant.BACCARAT; the viewer's own bets and those games show no
                    // button.
                    if (!mPerson.getId().equals(data.getUserId()) && data.getId() != RoomConstant.BACCARAT) {//防止测试机器人下注显示下注按钮
                        ((MsgRoomLotteryViewHolder) holder).zj_btn.setVisibility(View.GONE);
                        ((MsgRoomLotteryViewHolder) holder).xiazhu_btn.setVisibility(View.VISIBLE);
                        ((MsgRoomLotteryViewHolder) holder).iv_reward.setVisibility(View.GONE);
                        contentCaipiao = content1;
                    } else {
                        ((MsgRoomLotteryViewHolder) holder).zj_btn.setVisibility(View.GONE);
                        ((MsgRoomLotteryViewHolder) holder).xiazhu_btn.setVisibility(View.GONE);
                        ((MsgRoomLotteryViewHolder) holder).iv_reward.setVisibility(View.GONE);
                        contentCaipiao = content1;
                    }
                } else {
                    ((MsgRoomLotteryViewHolder) holder).zj_btn.setVisibility(View.GONE);
                    ((MsgRoomLotteryViewHolder) holder).iv_reward.setVisibility(View.GONE);
                    ((MsgRoomLotteryViewHolder) holder).xiazhu_btn.setVisibility(View.GONE);
                    contentCaipiao = content1;
                }
                // Whichever text was chosen is drawn in the yellow lottery colour, with no user
                // badges or nickname before it.
                int openLotteryColor = SDResourcesUtil.getColor(R.color.room_msg_color_yellow);
                final ForegroundColorSpan openLotteryColorSpan = new ForegroundColorSpan(openLotteryColor);
                ((MsgRoomLotteryViewHolder) holder).sb.append(contentCaipiao, openLotteryColorSpan, 0);
                ((MsgRoomLotteryViewHolder) holder).tv_content.setText(((MsgRoomLotteryViewHolder) holder).sb);
                break;
            case MSG_POP_MSG:
                Log.d("ViewType", "MSG_POP_MSG");
                CustomMsgPopMsg customMsgPopMsg = (CustomMsgPopMsg) msg;
                final MsgPopHolder msgPopHolder = (MsgPopHolder) holder;
                // Pop messages show the sender's badges and nickname followed by the description
                // in white.
                msgPopHolder.appendUserInfo(msg.getSender(), msg.getSender().getNick_name() + ": ", customMsgPopMsg.getDesc(), activity.getResources().getColor(com.allen.library.R.color.white), msg.getType());

                Drawable chat_bg3;
                if (msg.getType() == MSG_GIFT && msg.getSender().getOfficer() == 2) {
                    chat_bg3 = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.ui_cg_qp, null);
                } else if (msg.getType() == MSG_GIFT && msg.getSender().getGuardType() == 2) {
                    chat_bg3 = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.bg_guard_chat_bubble, null);
                } else {
                    chat_bg3 = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_room_msg, null);
                }
                msgPopHolder.ll_chat.setBackground(chat_bg3);
                break;
            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case MSG_TEXT:
                View view = LayoutInflater.from(activity).inflate(R.layout.item_room_msg_text, parent, false);
                return new MsgTextViewHolder(view);
            case MSG_GIFT:
                View viewGift = LayoutInflater.from(activity).inflate(R.layout.item_room_msg_text, parent, false);
                return new MsgGiftViewerViewHolder(viewGift);
            case MSG_VIEWER_JOIN:
                View viewJoin = LayoutInflater.from(activity).inflate(R.layout.item_room_msg_text, parent, false);
                return new MsgProViewerJoinViewHolder(viewJoin);
            case MSG_SYSTEM_MSG:
            case MSG_ROOM_MSG:
                View viewSystem = LayoutInflater.from(activity).inflate(R.layout.item_room_msg_system, parent, false);
                return new MsgRoomSystemViewHolder(viewSystem);
            case MSG_CAIPIAO_ONE:
                View viewLottery = LayoutInflater.from(activity).inflate(R.layout.item_room_msg_text, parent, false);
                return new MsgRoomLotteryViewHolder(viewLottery);
            case MSG_POP_MSG:
                View viewPop = LayoutInflater.from(activity).inflate(R.layout.item_room_msg_text, parent, false);
                return new MsgPopHolder(viewPop);
            default:
                break;
        }
        // A type with no case here yields a null holder.
        return null;
    }

    public void removeView(int index) {
        // The index must lie between 0 and size minus 1, or ArrayList.remove throws.
        data.remove(index);
        notifyItemRemoved(0);
    }

    /**
     * Uses only the tv_content and builder inherited from MsgViewHolder.
     */
    static class MsgRoomSystemViewHolder extends MsgViewHolder {
        public MsgRoomSystemViewHolder(View view) {
            super(view);
        }

    }

    static class MsgRoomLotteryViewHolder extends MsgViewHolder {
        /**
         * zj_btn is a TextView while the other two are ImageViews; the lottery branch of
         * onBindViewHolder sets the visibility of all three on every bind.
         */
        TextView zj_btn;
        ImageView iv_reward, xiazhu_btn;

        public MsgRoomLotteryViewHolder(View view) {
            super(view);
            zj_btn = getView(R.id.zj_btn);
            xiazhu_btn = getView(R.id.xiazhu_btn);
            iv_reward = getView(R.id.iv_reward);
        }

    }

    static class MsgTextViewHolder extends MsgViewHolder {
        /**
         * Bound to R.id.ll_View; onBindViewHolder sets the chat bubble background on it.
         */
        View ll_chat;

        public MsgTextViewHolder(View view) {
            super(view);
            ll_chat = getView(R.id.ll_View);
        }
    }

    static class MsgGiftViewerViewHolder extends MsgViewHolder {
        /**
         * Receives the gift row's bubble background, chosen from the sender's officer level and
         * guard type.
         */
        View ll_chat;

        public MsgGiftViewerViewHolder(View view) {
            super(view);
            ll_chat = getView(R.id.ll_View);
        }
    }

    static class MsgProViewerJoinViewHolder extends MsgViewHolder {
        /**
         * Receives the join row's bubble background.
         */
        View ll_chat;

        public MsgProViewerJoinViewHolder(View view) {
            super(view);
            ll_chat = getView(R.id.ll_View);
        }
    }

    static class MsgPopHolder extends MsgViewHolder {
        /**
         * Receives the pop row's bubble background.
         */
        public View ll_chat;

        public MsgPopHolder(View view) {
            super(view);
            ll_chat = getView(R.id.ll_View);
        }
    }
}
