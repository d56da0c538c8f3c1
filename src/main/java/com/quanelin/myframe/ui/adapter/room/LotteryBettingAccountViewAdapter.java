/*
 * Binds each betting amount option to a text chip. The chip shows the amount as a multiplier or a
 * currency amount and is styled as chosen or not from its flag. The stored context supplies the
 * drawables and colors.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.BettingAccountModel;

import java.util.List;

/**
 * 投注明细配置
 */
public class LotteryBettingAccountViewAdapter extends CommonAdapter<BettingAccountModel> {

    private Context mContext;

    public LotteryBettingAccountViewAdapter(Context context, int layoutId, List<BettingAccountModel> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BettingAccountModel item, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_betting_account);
        // Type 1 appends the multiplier suffix, so amount 2 shows as "2倍". Any other type appends
        // the currency sign, as in "2¥".
        if(item.getType()==1){
            textView.setText(item.getAccount()+"倍");
        } else {
            textView.setText(item.getAccount()+"¥");
        }
        // Both the background and the text color are set in each branch, so a recycled chip never
        // keeps the other state's styling.
        if(item.isFlag()){
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.lottery_money_on));
            textView.setTextColor(mContext.getResources().getColor(com.allen.library.R.color.white));
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.lottery_money_un));
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
