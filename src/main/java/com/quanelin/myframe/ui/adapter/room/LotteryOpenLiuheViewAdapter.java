/*
 * Binds each drawn number to a text cell and tints it red, blue or green by looking it up in the
 * color lists of the app-wide config. Those lists are read from MyApplication.initActModel on
 * every bind, so that config must be loaded before this list is shown.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.LiuHeCaiModel;

import java.util.List;

/**
 * 开奖（六和彩）
 */
public class LotteryOpenLiuheViewAdapter extends CommonAdapter<String> {

    private Context mContext;
    LiuHeCaiModel heCai6 = new LiuHeCaiModel();

    public LotteryOpenLiuheViewAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {

        MyApplication.getInstances();
        // Reads the color groups again on each bind, replacing the model created when the field
        // was initialized.
        heCai6 = MyApplication.initActModel.getData().getLive_config().getHeCai6();
        TextView textView = (TextView) holder.getView(R.id.tv_open_lottery_num);

        // The three loops run in the order red, blue, green. If a number appears in more than one
        // list, the later color wins.
        for (String re : heCai6.getReds()) {
            if(re.equals(item)){
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_red, null));
            }
        }

        for (String blu : heCai6.getBlue()) {
            if(blu.equals(item)){
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_blue, null));
            }
        }

        for (String gre : heCai6.getGreen()) {
            if(gre.equals(item)){
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_green, null));
            }
        }

        // Position 6 holds the "+" separator that LotteryTypeOpenLotteryViewAdapter inserts. It
        // gets no ball background and a 10-pixel size, and its text is still set below.
        if(position==6){
            textView.setBackground(null);
            textView.setWidth(10);
            textView.setHeight(10);
        }
        textView.setText(item);
    }
}
