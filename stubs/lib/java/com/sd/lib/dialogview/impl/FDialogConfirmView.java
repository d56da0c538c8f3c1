// Stand-in for the sd-lib confirm dialog view: title, content and two buttons built in code.
package com.sd.lib.dialogview.impl;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialogview.DialogConfirmView;

public class FDialogConfirmView extends LinearLayout implements DialogConfirmView {
    private final Activity mActivity;
    private final TextView tv_title, tv_content, tv_confirm, tv_cancel;
    private Callback mCallback = new Callback();
    private Dialoger mDialoger;

    public FDialogConfirmView(Activity activity) {
        super(activity);
        mActivity = activity;
        setOrientation(VERTICAL);
        int pad = dp(16);
        setPadding(pad, pad, pad, dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        setBackground(bg);
        setMinimumWidth(dp(280));

        tv_title = text(18, Color.BLACK);
        tv_title.setVisibility(GONE);
        tv_content = text(15, Color.DKGRAY);
        tv_content.setPadding(0, pad, 0, pad);
        addView(tv_title);
        addView(tv_content);

        LinearLayout buttons = new LinearLayout(activity);
        tv_cancel = text(16, Color.GRAY);
        tv_confirm = text(16, Color.parseColor("#E45540"));
        tv_cancel.setText("取消");
        tv_confirm.setText("确定");
        buttons.addView(tv_cancel, new LayoutParams(0, dp(44), 1));
        buttons.addView(tv_confirm, new LayoutParams(0, dp(44), 1));
        addView(buttons);

        tv_confirm.setOnClickListener(v -> mCallback.onClickConfirm(v, this));
        tv_cancel.setOnClickListener(v -> mCallback.onClickCancel(v, this));
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setTextTitle(String text) {
        tv_title.setText(text);
        tv_title.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void setTextContent(String text) {
        tv_content.setText(text);
    }

    @Override
    public void setTextConfirm(String text) {
        tv_confirm.setText(text);
    }

    @Override
    public void setTextCancel(String text) {
        tv_cancel.setText(text);
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback != null ? callback : new Callback();
    }

    @Override
    public Dialoger getDialoger() {
        if (mDialoger == null) {
            mDialoger = new Dialoger(mActivity, this);
        }
        return mDialoger;
    }
}
