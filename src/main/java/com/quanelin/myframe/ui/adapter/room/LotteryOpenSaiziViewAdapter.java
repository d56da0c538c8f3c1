/*
 * Binds each dice result string to a die face image.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;

import java.util.List;

/**
 * 开奖
 */
public class LotteryOpenSaiziViewAdapter extends CommonAdapter<String> {

    private Context mContext;

    public LotteryOpenSaiziViewAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.iv_open_lottery_num);

        // Only "1" to "5" are checked. "6" and any other value, such as empty text or "7", show
        // the six face. A null item throws NullPointerException at the first equals.
        if(item.equals("1")){
            imageView.setImageResource(R.mipmap.saizi_1);
        } else if(item.equals("2")){
            imageView.setImageResource(R.mipmap.saizi_2);
        } else if(item.equals("3")){
            imageView.setImageResource(R.mipmap.saizi_3);
        } else if(item.equals("4")){
            imageView.setImageResource(R.mipmap.saizi_4);
        } else if(item.equals("5")){
            imageView.setImageResource(R.mipmap.saizi_5);
        } else {
            imageView.setImageResource(R.mipmap.saizi_6);
        }
    }
}
