/*
 * Binds each rule entry to a row showing its name followed by a colon, then its description.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryRuleModel;

import java.util.List;

/**
 * 玩法规则
 */
public class LotteryTypePlayRuleViewAdapter extends CommonAdapter<LotteryRuleModel.DataBean> {

    private Context mContext;

    public LotteryTypePlayRuleViewAdapter(Context context, int layoutId, List<LotteryRuleModel.DataBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryRuleModel.DataBean item, int position) {

        TextView tvName = (TextView) holder.getView(R.id.tv_rules_name);
        TextView tvDes = (TextView) holder.getView(R.id.tv_rules_des);

        tvName.setText(item.getName()+":");
        tvDes.setText(item.getDes());

    }
}
