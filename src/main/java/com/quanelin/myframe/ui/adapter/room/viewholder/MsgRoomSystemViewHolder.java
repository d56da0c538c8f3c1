/*
 * Renders a system notice as one indented chat row, in the system message colour. It adds no user
 * badges or nickname.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.fanwe.library.utils.SDResourcesUtil;
import com.keswe.hjhsstwo.R;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgFollow;

public class MsgRoomSystemViewHolder extends MsgViewHolder {
    private Activity activity;
    public MsgRoomSystemViewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity=activity;
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg customMsg) {
        // When the message text is empty, the description is used instead. That path requires the
        // message to be a `CustomMsgFollow`, or the cast throws. Both branches prepend ten spaces
        // to indent the notice.
        String text = TextUtils.isEmpty(this.customMsg.getText()) ? "          " + ((CustomMsgFollow) this.customMsg).getDesc() : "          " + this.customMsg.getText();
        int color = SDResourcesUtil.getColor(R.color.room_system_msg_color);

        ForegroundColorSpan userNameFormatSpan = new ForegroundColorSpan(color);
        // `sb` was cleared by the base class before this bind, so the row holds only this notice.
        sb.append(text, userNameFormatSpan, 0);

        tv_content.setText(sb);
    }
}
