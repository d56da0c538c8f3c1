/*
 * Base for message-row fillers. It holds the row view, its tv_content and one
 * SpannableStringBuilder that collects everything shown. appendUserInfo builds a line in a fixed
 * order: level icon, guard icon, officer icon, nickname, then colored text. It then sets the
 * builder on tv_content. initClass must run first, because the helpers read view, context or
 * tv_content. Nothing here resets sb, so each instance serves one message.
 */
package com.quanelin.myframe.ui.widget.room.message;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fanwe.library.utils.SDResourcesUtil;
import com.fanwe.library.utils.SDViewUtil;
import com.keswe.hjhsstwo.R;
import com.sd.lib.span.FImageSpan;
import com.sd.lib.span.ImageSpanHelper;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.UserModel;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;

public abstract class MsgViewHolder {

    protected SpannableStringBuilder sb = new SpannableStringBuilder();
    public TextView tv_content;
    protected Context context;
    protected View view;
    protected CustomMsg customMsg;

    /**
     * Each call appends to sb and sets the whole builder on tv_content, including anything
     * appended before the call.
     */
    protected void appendUserInfo(UserModel user, String user_nick, String text, int color, int type) {
        appendUserLevel(user);
        appendUserGuardImg(user);
        appendUserRoomManagerImg(user);
        appendUserNickname(user, type);
        ForegroundColorSpan itemColorSpan = new ForegroundColorSpan(color);
        sb.append(text, itemColorSpan, 0);
        tv_content.setText(sb);
    }

    protected void appendUserLevel(UserModel user) {
        if (user == null) return;
        int resId = LevelImageBgManage.getVipImage(user.getUser_level());
        // A resId of 0 is treated as no icon for that level, so nothing is appended.
        if (resId != 0) {
            FImageSpan imageSpan = new FImageSpan(context, resId);
            // The level icon has a fixed width of 27dp, while the guard and officer icons below
            // are fixed at 15 by 15dp. All three share a 5dp right margin and a 2dp bottom margin.
            imageSpan.setWidth(SDViewUtil.dp2px(27f));
            imageSpan.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
            imageSpan.setMarginRight(SDViewUtil.dp2px(5f));
            imageSpan.setMarginBottom(SDViewUtil.dp2px(2f));
            FSpanUtil.appendSpan(sb, "level", imageSpan);
        }
    }

    protected void appendUserGuardImg(UserModel user) {
        if (user == null) return;
        // Guard type 0 adds nothing. Type 1 gives the silver icon and type 2 the gold one.
        if (user.getGuardType() == 0) return;
        FImageSpan imageSpan = null;
        if (user.getGuardType() == 1) {
            imageSpan = new FImageSpan(context, R.mipmap.ic_guard_silver);
        } else if (user.getGuardType() == 2) {
            imageSpan = new FImageSpan(context, R.mipmap.ic_guard_gold);
        }
        imageSpan.setWidth(SDViewUtil.dp2px(15f));
        imageSpan.setHeight(SDViewUtil.dp2px(15f));
        imageSpan.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        imageSpan.setMarginRight(SDViewUtil.dp2px(5f));
        imageSpan.setMarginBottom(SDViewUtil.dp2px(2f));
        FSpanUtil.appendSpan(sb, "guard", imageSpan);
    }

    protected void appendUserRoomManagerImg(UserModel user) {
        if (user == null) return;
        // Officer 0 adds nothing. Officers 1 and 2 each get their own manager icon.
        if (user.getOfficer() == 0) return;
        FImageSpan imageSpan = null;
        if (user.getOfficer() == 1) {
            imageSpan = new FImageSpan(context, R.mipmap.ic_room_manager);
        } else if (user.getOfficer() == 2) {
            imageSpan = new FImageSpan(context, R.mipmap.ic_c_room_manager);
        }
        imageSpan.setWidth(SDViewUtil.dp2px(15f));
        imageSpan.setHeight(SDViewUtil.dp2px(15f));
        imageSpan.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        imageSpan.setMarginRight(SDViewUtil.dp2px(5f));
        imageSpan.setMarginBottom(SDViewUtil.dp2px(2f));
        FSpanUtil.appendSpan(sb, "officer", imageSpan);
    }

    protected void appendUserNickname(UserModel user, int type) {
        if (user == null) return;
        String txt = "";
        // Types 107 and 22 show the raw nickname. Every other type uses getNick_nameFormat, in the
        // system message color.
        if (type == 107 || type == 22) {
            txt = user.getNick_name();
        } else {
            txt = user.getNick_nameFormat();
        }
        int colorTxt = SDResourcesUtil.getColor(R.color.room_system_msg_color);
        ForegroundColorSpan itemColorSpan = new ForegroundColorSpan(colorTxt);
        sb.append(txt, itemColorSpan, 0);
    }

    /**
     * 初始化数据，tv_content 取自每一个item布局中的同一个TextView
     */
    public void initClass(View v, CustomMsg customMsg, Context context) {
        this.context = context;
        this.view = v;
        this.customMsg = customMsg;
        tv_content = v.findViewById(R.id.tv_content);
    }

    /**
     * The return type is inferred from the assignment target, so a target of the wrong view class
     * fails with ClassCastException at the caller.
     */
    public final <T extends View> T getView(int id) {
        return view.findViewById(id);
    }

}
