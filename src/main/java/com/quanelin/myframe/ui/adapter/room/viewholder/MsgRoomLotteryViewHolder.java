/*
 * Renders a lottery message as one chat row. It compares the current person's id with the user id
 * in the message data, and checks whether the message text mentions winning or betting. From that
 * it decides which of three action views to show: the win button, the bet button or the reward
 * image. It then writes the message text, in yellow, as the only content of the row. Each bind
 * sets the visibility of all three views, so a recycled row never keeps the previous message's
 * state.
 */
package com.quanelin.myframe.ui.adapter.room.viewholder;

import android.app.Activity;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fanwe.library.utils.SDResourcesUtil;
import com.keswe.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.bean.Person;

public class MsgRoomLotteryViewHolder extends MsgViewHolder {
    private Activity activity;
    /**
     * The row's root view, kept so the child views can be looked up on each bind.
     */
    View view=null;
    /**
     * The current person. Its id is compared with the message's user id to tell whether this
     * viewer is the one the message is about.
     */
    private Person mPerson;
    public MsgRoomLotteryViewHolder(View itemView, Activity activity, Person person) {
        super(itemView);
        view=itemView;
        this.activity=activity;
        mPerson=person;
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg customMsg) {
        CustomMsgCaipiao.DataBean dataBean = ((CustomMsgCaipiao) customMsg).getData();
        String msg = dataBean.getMsg();

        // The three action views are looked up on every bind rather than cached in the
        // constructor.
        TextView zj_btn = view.findViewById(R.id.zj_btn);
        ImageView xiazhu_btn = view.findViewById(R.id.xiazhu_btn);
        ImageView iv_reward = view.findViewById(R.id.iv_reward);
        // A win message for the current person shows only the reward image, and its text is
        // replaced. A win message for someone else shows only the win button. For example, with
        // person id "7" and data user id "7", `iv_reward` is shown and both buttons are hidden.
        if(msg.contains("中奖")){
            if(mPerson.getId().equals(dataBean.getUserId())){
                iv_reward.setVisibility(View.VISIBLE);
                zj_btn.setVisibility(View.GONE);
                xiazhu_btn.setVisibility(View.GONE);
                // The server text is replaced with a fixed congratulation that invites the viewer
                // to tip the host.
                msg="恭喜您中奖啦，可打赏主播博得更多青睐哦~";
            }else{
                zj_btn.setVisibility(View.VISIBLE);
                xiazhu_btn.setVisibility(View.GONE);
                iv_reward.setVisibility(View.GONE);
            }
        }else if(msg.contains("下注")){
            // A bet message shows the bet button only when another user placed the bet and the
            // game id is not `BACCARAT`. Otherwise all three views are hidden.
            if(mPerson.getId().equals(dataBean.getUserId())||dataBean.getId()==RoomConstant.BACCARAT){
                zj_btn.setVisibility(View.GONE);
                xiazhu_btn.setVisibility(View.GONE);
                iv_reward.setVisibility(View.GONE);
            }else{
                zj_btn.setVisibility(View.GONE);
                xiazhu_btn.setVisibility(View.VISIBLE);
                iv_reward.setVisibility(View.GONE);
            }
        }else {
            zj_btn.setVisibility(View.GONE);
            iv_reward.setVisibility(View.GONE);
            xiazhu_btn.setVisibility(View.GONE);
        }

        // No user badges or nickname are added. The row text is only `msg`, in the lottery yellow.
        int color = SDResourcesUtil.getColor(R.color.room_msg_color_yellow);

        ForegroundColorSpan userNameFormatSpan = new ForegroundColorSpan(color);



        sb.append(msg, userNameFormatSpan, 0);

        tv_content.setText(sb);
    }
}
