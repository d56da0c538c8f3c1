/*
 * Sends a chat line for the current room. The send button calls sendMsg, which rejects empty
 * input, fills a RoomSendMsgParme from RoomInformation.roomInfoModel and, depending on the danmaku
 * checkbox, calls popMsg or group_msg on the presenter. Both results come back through onSent,
 * which on code 0 clears the input and asks the listener to close the panel, and otherwise shows
 * the server's message.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.blankj.utilcode.util.ToastUtils;
import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomSendMsgParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomInfoModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendMsgContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomSendMsgPresenter;

/**
 * 直播间-发言：输入框、弹幕开关和发送按钮。普通发言走 group_msg，打开弹幕时走付费的 popMsg；
 * 消息本身经 IM 回到聊天列表。发送成功后清空输入并关闭面板。
 */
public class RoomSendMsgView extends SDAppView implements RoomSendMsgContract.View {

    private EditText et_content;
    private CheckBox cb_pop_msg;
    /**
     * Set through initListener; while it is null, a successful send still clears the input but
     * leaves the panel open.
     */
    private RoomSendMsgInterface listener;
    private final RoomSendMsgPresenter mPresenter = new RoomSendMsgPresenter();

    public RoomSendMsgView(Context context) {
        super(context);
        setContentView(R.layout.view_room_send_msg);
        et_content = findViewById(R.id.et_content);
        cb_pop_msg = findViewById(R.id.cb_pop_msg);
        TextView tv_send = findViewById(R.id.tv_send);
        mPresenter.attachView(this);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsg();
            }
        });
    }

    public void initListener(RoomSendMsgInterface listener) {
        this.listener = listener;
    }

    private void sendMsg() {
        // Trimmed first, so input made only of spaces counts as empty.
        String msg = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // Static room state; it must be set before a send.
        RoomInfoModel roomInfoModel = RoomInformation.roomInfoModel;
        RoomSendMsgParme parme = new RoomSendMsgParme();
        parme.setRoom_id(roomInfoModel.getRoom_id());
        parme.setMsg(msg);
        parme.setOfficer(roomInfoModel.getOfficer());
        parme.setGuardType(roomInfoModel.getGuardType());
        if (cb_pop_msg.isChecked()) {
            mPresenter.popMsg(parme);
        } else {
            mPresenter.group_msg(parme);
        }
    }

    /**
     * On failure the text stays in the box, so the user can send it again.
     */
    private void onSent(BaseModel model) {
        if (model.getCode() == 0) {
            et_content.setText("");
            if (listener != null) {
                listener.dismissMessenger();
            }
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }

    @Override
    public void httpCallback(BaseModel model) {
        onSent(model);
    }

    @Override
    public void httpCallRoomPopMsgback(RoomBalanceModel model) {
        // RoomBalanceModel is handled as a BaseModel here, so a danmaku result goes through the
        // same code check as a plain send.
        onSent(model);
    }

    @Override
    public void httpError(String msg) {
        ToastUtils.showShort(msg);
    }

}
