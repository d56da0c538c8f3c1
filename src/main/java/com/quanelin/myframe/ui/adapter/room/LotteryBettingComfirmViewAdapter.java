/*
 * Binds each bet to a confirmation row showing "type name:bet name" and the bet amount formatted
 * by CommonUtil.double2Str.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.BettingComfirmModel;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

/**
 * 投注确认
 */
public class LotteryBettingComfirmViewAdapter extends CommonAdapter<BettingComfirmModel> {

    private Context mContext;

    public LotteryBettingComfirmViewAdapter(Context context, int layoutId, List<BettingComfirmModel> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BettingComfirmModel item, int position) {
        TextView textViewName = (TextView) holder.getView(R.id.tv_lottery_comfirm_name);
        TextView textViewOdd = (TextView) holder.getView(R.id.tv_lottery_comfirm_odd);

        textViewName.setText(item.getBettingTypeName()+":"+item.getBettingName());
        // The amount passes through Double.valueOf before formatting. If it is held as text, a
        // value that is not a number throws NumberFormatException here.
        textViewOdd.setText(CommonUtil.double2Str(Double.valueOf(item.getBettingAccount())));
    }
}
