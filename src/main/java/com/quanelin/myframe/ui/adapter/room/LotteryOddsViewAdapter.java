/*
 * Binds each game option to a number cell and its odds. The number cell is drawn on a rounded
 * rectangle whose fill shows whether the option is selected. A new drawable is built on every
 * bind, so a color change affects only that row's cell.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryRoomModel;

import java.util.List;

/**
 * 赔率配置
 */
public class LotteryOddsViewAdapter extends CommonAdapter<LotteryRoomModel.DataBean.MethodsBean.GamesBean> {

    private Context mContext;

    public LotteryOddsViewAdapter(Context context, int layoutId, List<LotteryRoomModel.DataBean.MethodsBean.GamesBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryRoomModel.DataBean.MethodsBean.GamesBean item, int position) {

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setGradientType(GradientDrawable.RECTANGLE);
        // GradientDrawable takes this corner radius in pixels.
        gd.setCornerRadius(10);

        TextView textViewNum = (TextView) holder.getView(R.id.tv_lottery_betting_num);
        TextView textViewOdds = (TextView) holder.getView(R.id.tv_lottery_betting_odds);

        textViewNum.setText(item.getInfo());
        textViewOdds.setText(item.getOdds());

        // Selected options get a red fill with white text, and the others get a white fill with
        // black text. Only the number cell is restyled; the odds text keeps the color from its
        // layout.
        if(item.isFlag()){
            gd.setColor(mContext.getResources().getColor(R.color.main_red));
            textViewNum.setTextColor(mContext.getResources().getColor(com.allen.library.R.color.white));
        } else {
            gd.setColor(mContext.getResources().getColor(com.allen.library.R.color.white));
            textViewNum.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        textViewNum.setBackground(gd);

    }
}
