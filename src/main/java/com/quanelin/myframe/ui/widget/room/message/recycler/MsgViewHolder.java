/*
 * Base row holder that builds a message line as rich text: each append method adds an icon or a
 * coloured text span to one SpannableStringBuilder. appendUserInfo runs them in a fixed order,
 * level badge, guard badge, manager badge, nickname, then content, and finally puts the result
 * into tv_content. The builder lives as long as the holder and nothing here clears it, so every
 * call adds to what earlier calls appended. Subclasses look up their extra views with getView
 * after this constructor has run.
 */
package com.quanelin.myframe.ui.widget.room.message.recycler;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.utils.SDResourcesUtil;
import com.fanwe.library.utils.SDViewUtil;
import com.keswe.hjhsstwo.R;
import com.sd.lib.span.FImageSpan;
import com.sd.lib.span.ImageSpanHelper;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.UserModel;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;

public class MsgViewHolder extends RecyclerView.ViewHolder {
    protected View view;
    protected CustomMsg customMsg;
    protected Context context;
    protected SpannableStringBuilder sb = new SpannableStringBuilder();
    public TextView tv_content;
    public MsgViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        view = itemView;
        // getView searches view, so view has to be assigned before this lookup.
        tv_content = getView(R.id.tv_content);
    }

    /**
     * The cast is unchecked: T comes from the assignment target, so a wrong type fails with
     * ClassCastException at the caller, and an id absent from the layout gives null.
     */
    public final <T extends View> T getView(final int id) {
        return (T) view.findViewById(id);
    }
    /**
     * 显示用户守护图片
     */
    protected void appendUserGuardImg(UserModel user) {
        if (user == null) {
            return;
        }
        // Guard type 0 adds nothing; type 1 adds the silver icon and type 2 the gold one, each 15
        // by 15 dp with a 5 dp right and 2 dp bottom margin.
        if (user.getGuardType() == 0) {
            return;
        }
        FImageSpan span = null;
        if (user.getGuardType() == 1) {
            span = new FImageSpan(context, R.mipmap.ic_guard_silver);
        } else if (user.getGuardType() == 2) {
            span = new FImageSpan(context, R.mipmap.ic_guard_gold);
        }
        span.setWidth(SDViewUtil.dp2px(15));
        span.setHeight(SDViewUtil.dp2px(15));
        span.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        span.setMarginRight(SDViewUtil.dp2px(5));
        span.setMarginBottom(SDViewUtil.dp2px(2));
        FSpanUtil.appendSpan(sb, "guard", span);


    }
    public void appendUserInfo(UserModel user, String userName, String content, int color, int msgType) {
        // The colour argument applies only to content; badges keep their images and the nickname
        // always uses room_system_msg_color.
        appendUserLevel(user);
        appendUserGuardImg(user);
        appendUserRoomManagerImg(user);
        appendUserNickname(user, msgType);
        final ForegroundColorSpan systemMsgColorSpan = new ForegroundColorSpan(color);
        sb.append(content, systemMsgColorSpan, 0);
        tv_content.setText(sb);

    }

    /**
     * 显示用户房间管理员图片
     */
    protected void appendUserRoomManagerImg(UserModel user) {
        if (user == null) {
            return;
        }
        // Officer 0 adds nothing; officer 1 adds ic_room_manager and officer 2 adds
        // ic_c_room_manager, sized and spaced like the guard icon.
        if (user.getOfficer() == 0) {
            return;
        }
        FImageSpan span = null;
        if (user.getOfficer() == 1) {
            span = new FImageSpan(context, R.mipmap.ic_room_manager);
        } else if (user.getOfficer() == 2) {
            span = new FImageSpan(context, R.mipmap.ic_c_room_manager);
        }
        span.setWidth(SDViewUtil.dp2px(15));
        span.setHeight(SDViewUtil.dp2px(15));
        span.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        span.setMarginRight(SDViewUtil.dp2px(5));
        span.setMarginBottom(SDViewUtil.dp2px(2));
        FSpanUtil.appendSpan(sb, "officer", span);


    }

    //显示用户等级图片
    protected void appendUserLevel(UserModel user) {
        if (user == null) {
            return;
        }
        // A result of 0 means this level has no badge image, and nothing is appended.
        int image = LevelImageBgManage.getVipImage(user.getUser_level());
        if (image == 0) {
            return;
        }
        FImageSpan span = new FImageSpan(context, image);
        // Only the width is fixed at 27 dp; the height is left to the span.
        span.setWidth(SDViewUtil.dp2px(27));
        span.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        span.setMarginRight(SDViewUtil.dp2px(5));
        span.setMarginBottom(SDViewUtil.dp2px(2));
        FSpanUtil.appendSpan(sb, "level", span);

    }

    protected void appendUserNickname(UserModel user, int msgType) {
        if (user == null) {
            return;
        }
        String nickName = user.getNick_nameFormat();
        // viewer-join (107) and type 22 messages show the plain nickname
        if (
                msgType == 107 || msgType == 22) {
            nickName = user.getNick_name();
        }
        // The nickname is drawn in the system-message colour, whichever name form was chosen
        // above.
        int systemMsgColor = SDResourcesUtil.getColor(R.color.room_system_msg_color);

        final ForegroundColorSpan systemMsgColorSpan = new ForegroundColorSpan(systemMsgColor);
        sb.append(nickName, systemMsgColorSpan, 0);
    }
}
