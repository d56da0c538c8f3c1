/*
 * Shows each draw number as plain text in a cell. It is the child adapter for lottery types that
 * get no special styling.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;

import java.util.List;

/**
 * 开奖
 */
public class LotteryOpenViewAdapter extends CommonAdapter<String> {

    private Context mContext;

    public LotteryOpenViewAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_open_lottery_num,item);
    }
}
