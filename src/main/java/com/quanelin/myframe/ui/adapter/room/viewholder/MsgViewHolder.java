/*
 * Base holder for every custom chat message row. The final `onBindData` stores the message, clears
 * the reusable builder `sb` and hands off to the subclass's `bindCustomMsg`. Subclasses then build
 * the row text in `sb` and set it on `tv_content`. `appendUserInfo` appends spans in a fixed
 * order: level image, guard image, room-manager image, coloured nickname, then the coloured
 * message text. Image sizes are converted from dp to px.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fanwe.library.adapter.viewholder.SDRecyclerViewHolder;
import com.fanwe.library.utils.SDResourcesUtil;
import com.fanwe.library.utils.SDViewUtil;
import com.keswe.hjhsstwo.R;
import com.sd.lib.span.FImageSpan;
import com.sd.lib.span.ImageSpanHelper;
import com.sd.lib.span.utils.FSpanUtil;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.UserModel;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;

/**
 * 所有自定义消息组件的抽象类，每个自定义消息组件的ViewHolder均继承该类
 */
public abstract class MsgViewHolder extends SDRecyclerViewHolder<CustomMsg> {

    /**
     * The message currently bound, set before each `bindCustomMsg` call. Subclasses read it as
     * well as the method parameter.
     */
    protected CustomMsg customMsg;

    /**
     * A single builder per holder, reused across binds. It is cleared at the start of each bind so
     * text from a recycled row is not carried over.
     */
    protected SpannableStringBuilder sb = new SpannableStringBuilder();

    /**
     * Every subclass layout must contain `R.id.tv_content`, because all the append helpers write
     * into this view.
     */
    public TextView tv_content;

    public MsgViewHolder(View itemView) {
        super(itemView);

        tv_content = findViewById(R.id.tv_content);
    }

    /**
     * 绑定View
     *
     * @param position
     * @param customMsg
     */
    @Override
    public final void onBindData(int position, CustomMsg customMsg) {
        this.customMsg = customMsg;
        // The builder must be cleared before the subclass appends to it, or the new row would show
        // the old message's spans followed by the new ones.
        sb.clear();
        bindCustomMsg(position, customMsg);
    }

    /**
     * 绑定自定义消息到View
     *
     * @param position
     * @param customMsg
     */
    protected abstract void bindCustomMsg(int position, CustomMsg customMsg);

    protected void appendUserGuardImg(UserModel userModel) {
        // A guard type of 0, or a null user, adds nothing. Types 1 and 2 choose the silver and
        // gold badge.
        if (userModel == null || userModel.getGuardType() == 0) {
            return;
        }
        FImageSpan fImageSpan = null;
        if (userModel.getGuardType() == 1) {
            fImageSpan = new FImageSpan(getAdapter().getActivity(), R.mipmap.ic_guard_silver);
        } else if (userModel.getGuardType() == 2) {
            fImageSpan = new FImageSpan(getAdapter().getActivity(), R.mipmap.ic_guard_gold);
        }

        // The badge is 15dp square, aligned to the text bottom, with 5dp right and 2dp bottom
        // margins. The room-manager badge uses the same sizing.
        fImageSpan.setWidth(SDViewUtil.dp2px(15));
        fImageSpan.setHeight(SDViewUtil.dp2px(15));
        fImageSpan.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        fImageSpan.setMarginRight(SDViewUtil.dp2px(5));
        fImageSpan.setMarginBottom(SDViewUtil.dp2px(2));

        // The literal "guard" is the text the image span covers in the builder.
        FSpanUtil.appendSpan(sb, "guard", fImageSpan);
    }

    /**
     * The builder ends up holding: level, guard, manager, nickname, then `text`. `userNameFormat`
     * is not read here, because the nickname comes from `appendUserNickname`. `type` decides which
     * nickname form is used.
     */
    protected void appendUserInfo(UserModel user, String userNameFormat, String text, int color, int type) {

        appendUserLevel(user);
        appendUserGuardImg(user);
        appendUserRoomManagerImg(user);
        appendUserNickname(user, type);

        // Only the appended `text` gets `color`. The nickname keeps its own system colour.
        ForegroundColorSpan userNameFormatSpan = new ForegroundColorSpan(color);
        sb.append(text, userNameFormatSpan, 0);

        // Sets the view to the builder as it stands. Callers that append more afterwards must call
        // `setText` again.
        tv_content.setText(sb);
    }

    /**
     * 拼接用户等级
     *
     * @param user
     */
    protected void appendUserLevel(UserModel user) {
        if (user == null) {
            return;
        }
        // A level resource of 0 means no image exists for this level, so nothing is appended.
        int levelRes = LevelImageBgManage.getVipImage(user.getUser_level());
        if (levelRes != 0) {
            FImageSpan fImageSpan = new FImageSpan(getAdapter().getActivity(), levelRes);
            // Only the width is set, to 27dp, unlike the 15dp square badges.
            fImageSpan.setWidth(SDViewUtil.dp2px(27));
            fImageSpan.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
            fImageSpan.setMarginRight(SDViewUtil.dp2px(5));
            fImageSpan.setMarginBottom(SDViewUtil.dp2px(2));

            FSpanUtil.appendSpan(sb, "level", fImageSpan);
        }
    }

    protected void appendUserNickname(UserModel user, int type) {
        if (user == null) {
            return;
        }
        String userNameFormat = "";
        // Types 107 and 22 show the plain nickname. Every other type uses the formatted nickname
        // from the model.
        if (type == 107 || type == 22) {
            userNameFormat = user.getNick_name();
        } else {
            userNameFormat = user.getNick_nameFormat();
        }

        // Nicknames always use the system message colour, whatever colour the caller passes for
        // the text.
        int color = SDResourcesUtil.getColor(R.color.room_system_msg_color);

        ForegroundColorSpan userNameFormatSpan = new ForegroundColorSpan(color);
        sb.append(userNameFormat, userNameFormatSpan, 0);
    }

    protected void appendUserRoomManagerImg(UserModel userModel) {
        if (userModel == null) {
            return;
        }
        // An officer value of 0, or a null user, adds no badge. Value 1 chooses the room-manager
        // icon and value 2 chooses the `ic_c_room_manager` icon.
        if (userModel.getOfficer() == 0) {
            return;
        }
        FImageSpan fImageSpan = null;
        if (userModel.getOfficer() == 1) {
            fImageSpan = new FImageSpan(getAdapter().getActivity(), R.mipmap.ic_room_manager);
        } else if (userModel.getOfficer() == 2) {
            fImageSpan = new FImageSpan(getAdapter().getActivity(), R.mipmap.ic_c_room_manager);
        }

        fImageSpan.setWidth(SDViewUtil.dp2px(15));
        fImageSpan.setHeight(SDViewUtil.dp2px(15));
        fImageSpan.setVerticalAlignType(ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM);
        fImageSpan.setMarginRight(SDViewUtil.dp2px(5));
        fImageSpan.setMarginBottom(SDViewUtil.dp2px(2));

        FSpanUtil.appendSpan(sb, "officer", fImageSpan);
    }
}
