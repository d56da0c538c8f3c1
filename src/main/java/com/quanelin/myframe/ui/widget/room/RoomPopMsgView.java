/*
 * Runs danmaku messages across the screen one at a time. onMsgPopMsg queues a message and calls
 * playNext, which does nothing while isPlaying is set. Otherwise playNext builds a one-line
 * TextView, adds it and animates it from the right edge until it is fully off the left. When the
 * animation ends the view is removed, the flag is cleared and playNext takes the next message.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.quanelin.im.model.CustomMsgPopMsg;

import java.util.LinkedList;

/**
 * 直播间弹幕：每条弹幕从右向左横穿屏幕，一次一条，其余排队。文字颜色取消息的 fonts_color。
 */
public class RoomPopMsgView extends SDAppView {

    private static final long DURATION_PASS = 8000;

    private final LinkedList<CustomMsgPopMsg> popMsgList = new LinkedList<>();
    private boolean isPlaying = false;

    public RoomPopMsgView(Context context) {
        super(context);
    }

    public void onMsgPopMsg(CustomMsgPopMsg msg) {
        popMsgList.add(msg);
        playNext();
    }

    private void playNext() {
        if (isPlaying || popMsgList.isEmpty()) {
            return;
        }
        isPlaying = true;
        CustomMsgPopMsg msg = popMsgList.poll();
        final TextView tv = new TextView(getContext());
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // An empty colour string falls back to white.
        tv.setTextColor(TextUtils.isEmpty(msg.getFonts_color()) ? Color.WHITE : Color.parseColor(msg.getFonts_color()));
        tv.setBackgroundResource(R.drawable.bg_room_msg);
        tv.setPadding(SDViewUtil.dp2px(10), SDViewUtil.dp2px(3), SDViewUtil.dp2px(10), SDViewUtil.dp2px(3));
        tv.setText(msg.getSender().getNick_name() + ": " + msg.getText());
        // Measures the text at its natural size with no width limit, so the animation knows how
        // far left it must travel to leave the screen.
        tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Example: on a 1080 px screen with text 300 px wide, the view moves from 1080 to -300,
        // which is 1380 px in 8 s, about 172 px per second; longer text moves faster.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tv, "translationX", screenWidth, -tv.getMeasuredWidth());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(DURATION_PASS);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(tv);
                isPlaying = false;
                playNext();
            }
        });
        animator.start();
    }
}
