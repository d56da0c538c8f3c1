/*
 * Lists lottery bets, each showing its issue, its cost with the "元" unit appended, and a status
 * text. The numeric status decides the label and colour. Prize amounts are formatted through
 * CommonUtil.double2Str.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

/**
 * 彩票投注记录列表
 */
public class LotteryBetttingRecordAdapter extends CommonAdapter<LotteryBetRecordModel.DataBeanX.DataBean> {

    private Context mContext;

    public LotteryBetttingRecordAdapter(Context context, int layoutId, List<LotteryBetRecordModel.DataBeanX.DataBean> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryBetRecordModel.DataBeanX.DataBean bean, int position) {
        TextView tvgamename = (TextView) holder.getView(R.id.tv_game_issue);
        TextView tvgameamout = (TextView) holder.getView(R.id.tv_game_amout);
        TextView tvgamestatue = (TextView) holder.getView(R.id.tv_game_statue);
        tvgamename.setText(bean.getIssue());
        // The cost value is concatenated as is, followed by the currency unit.
        tvgameamout.setText(bean.getCost() + "元");
        // Status codes map as follows: 0 is pending, 1 is won (showing the prize), 3 is a stake
        // refund (showing the prize amount), and anything else, including 2, is shown as not won
        // in white.
        if (bean.getStatus() == 0) {
            tvgamestatue.setTextColor(Color.parseColor("#4060ff"));
            tvgamestatue.setText("待开奖");
        } else if (bean.getStatus() == 1) {
            tvgamestatue.setTextColor(Color.parseColor("#00ff08"));
            tvgamestatue.setText("中奖" + CommonUtil.double2Str(Double.valueOf(bean.getPrize())) +"元");
        }else if(bean.getStatus() == 3){
            // No text colour is set in this branch. A recycled row keeps the colour of whatever
            // status it last displayed.
            tvgamestatue.setText("退本" + CommonUtil.double2Str(Double.valueOf(bean.getPrize()))+"元" );
        } else {
            tvgamestatue.setTextColor(Color.parseColor("#ffffff"));
            tvgamestatue.setText("未中奖");
        }


    }
}
