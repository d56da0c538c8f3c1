/*
 * Binds each race result number to a text cell drawn on a rounded rectangle, with one fill color
 * per number. A fresh GradientDrawable is made on every bind so each cell owns its own color.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;

import java.util.List;

/**
 * 开奖
 */
public class LotteryOpenSaicheViewAdapter extends CommonAdapter<String> {

    private Context mContext;

    public LotteryOpenSaicheViewAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setGradientType(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(10);

        TextView textView = (TextView) holder.getView(R.id.tv_open_lottery_num);
        textView.setText(item);

        // Matching uses the exact two-digit string. A value like "1" without the leading zero is
        // not matched and falls to the last branch.
        if(item.equals("01")){
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_1));
        } else if(item.equals("02")){
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_2));
        } else if(item.equals("03")){
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_3));
        } else if(item.equals("04")){
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_4));
        } else if(item.equals("05")){
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_5));
        } else if(item.equals("06")){
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_6));
        } else if(item.equals("07")){
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_7));
        } else if(item.equals("08")){
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_8));
        } else if(item.equals("09")){
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_9));
        } else {
            // Any value not in "01" to "09" gets the saiche_0 color, for example "10".
            gd.setColor(mContext.getResources().getColor(R.color.room_open_lottery_saiche_0));
        }

        textView.setBackground(gd);

    }
}
