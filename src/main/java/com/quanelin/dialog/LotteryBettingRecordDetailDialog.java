/*
 * Shows one bet record in a full-width dialog: the constructor inflates the layout, widens the
 * window, fills the text views from the bean and wires the close icon to dismiss. Everything is
 * read in the constructor, so the shown values are those of the bean when the dialog is built.
 */
package com.quanelin.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.utils.CommonUtil;

/**
 * Details of one bet from the betting record list: issue, time, choice, stake, draw and result.
 */
public class LotteryBettingRecordDetailDialog extends CommonDialog {

    public LotteryBettingRecordDetailDialog(Context context, LotteryBetRecordModel.DataBeanX.DataBean bean) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_lottery_betting_record_detail);
        // The width is changed after setContentView, so the screen width replaces the width the
        // window would otherwise take from its style.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        ((TextView) findViewById(R.id.tv_issue)).setText(bean.getIssue());
        ((TextView) findViewById(R.id.tv_bet_time)).setText(bean.getBetTime());
        ((TextView) findViewById(R.id.tv_bet_select)).setText(bean.getBetSelect());
        ((TextView) findViewById(R.id.tv_cost)).setText(bean.getCost() + "元");
        ((TextView) findViewById(R.id.tv_code)).setText(bean.getCode());
        TextView tvStatus = findViewById(R.id.tv_status);
        // Same wording and colours as the record list row.
        if (bean.getStatus() == 0) {
            tvStatus.setTextColor(Color.parseColor("#4060ff"));
            tvStatus.setText("待开奖");
        } else if (bean.getStatus() == 1) {
            tvStatus.setTextColor(Color.parseColor("#00ff08"));
            // A win prints the prize through double2Str after Double.valueOf.
            tvStatus.setText("中奖" + CommonUtil.double2Str(Double.valueOf(bean.getPrize())) + "元");
        } else if (bean.getStatus() == 3) {
            // Status 3 sets only the text, so the colour stays whatever the layout gave the view.
            tvStatus.setText("退本" + CommonUtil.double2Str(Double.valueOf(bean.getPrize())) + "元");
        } else {
            tvStatus.setTextColor(Color.parseColor("#ffffff"));
            tvStatus.setText("未中奖");
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
