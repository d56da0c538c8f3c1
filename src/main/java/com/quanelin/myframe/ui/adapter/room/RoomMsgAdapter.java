/*
 * Serves as the chat message list of a live room. Each CustomMsg's getType value becomes the
 * RecyclerView view type, and onCreateVHolder maps that value to a holder class and layout. Most
 * types share item_room_msg_text, while types 14 and 108 use item_room_msg_system. The Person
 * given to the constructor goes only to the lottery holder for type 101, and onBindData sets
 * nothing itself.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.app.Activity;
import android.view.ViewGroup;

import com.fanwe.library.adapter.SDRecyclerAdapter;
import com.fanwe.library.adapter.viewholder.SDRecyclerViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgGiftViewerViewHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgPopHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgProViewerJoinViewHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgRoomLotteryViewHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgRoomSystemViewHolder;
import com.quanelin.myframe.ui.adapter.room.viewholder.MsgTextViewHolder;

/**
 * 直播间聊天消息列表
 */
public class RoomMsgAdapter extends SDRecyclerAdapter<CustomMsg> {
    private Person mPerson;
    private Activity activity;
    public RoomMsgAdapter(Activity activity, Person person) {
        super(activity);
        this.activity = activity;
        mPerson=person;
    }
    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so ids follow list order and shift when messages are
        // inserted or removed above a row.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        CustomMsg task = getData(position);
        return task.getType();
    }

    @Override
    public SDRecyclerViewHolder<CustomMsg> onCreateVHolder(ViewGroup parent, int viewType) {
        // view type is the message type
        switch (viewType) {
            case 0:
                return new MsgTextViewHolder(inflate(R.layout.item_room_msg_text, parent), activity);
            case 1:
                return new MsgGiftViewerViewHolder(inflate(R.layout.item_room_msg_text, parent), activity);
            case 2:
                return new MsgPopHolder(inflate(R.layout.item_room_msg_text, parent), activity);
            // Types 14 and 108 fall through to the same system holder and layout.
            case 14:
            case 108:
                return new MsgRoomSystemViewHolder(inflate(R.layout.item_room_msg_system, parent), activity);
            case 101:
                return new MsgRoomLotteryViewHolder(inflate(R.layout.item_room_msg_text, parent), activity,mPerson);
            case 107:
                return new MsgProViewerJoinViewHolder(inflate(R.layout.item_room_msg_text, parent), activity);
        }
        // A type not listed in the switch makes this method return null.
        return null;
    }

    @Override
    public void onBindData(SDRecyclerViewHolder<CustomMsg> holder, int position, CustomMsg model) {
    }

}
