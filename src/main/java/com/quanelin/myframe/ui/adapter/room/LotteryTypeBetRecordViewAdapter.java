/*
 * Binds each bet record to a row with its issue, its cost in yuan and its result text.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;

import java.util.List;

/**
 * 投注记录
 */
public class LotteryTypeBetRecordViewAdapter extends CommonAdapter<LotteryBetRecordModel.DataBeanX.DataBean> {

    private Context mContext;

    public LotteryTypeBetRecordViewAdapter(Context context, int layoutId, List<LotteryBetRecordModel.DataBeanX.DataBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryBetRecordModel.DataBeanX.DataBean item, int position) {

        TextView issue = (TextView) holder.getView(R.id.tv_issue);
        TextView betAccount = (TextView) holder.getView(R.id.tv_bet_account);
        TextView winner = (TextView) holder.getView(R.id.tv_winner);

        issue.setText(item.getIssue()+"期");
        betAccount.setText(item.getCost()+"元");

        // Status 0 shows "awaiting draw" and status 1 shows the prize won, so a prize of 50 gives
        // "中奖50元". Any other status shows "not won".
        if(item.getStatus()==0){
            winner.setText("待开奖");
        } else if(item.getStatus()==1){
            winner.setText("中奖"+item.getPrize()+"元");
        } else {
            winner.setText("未中奖");
        }

    }
}
