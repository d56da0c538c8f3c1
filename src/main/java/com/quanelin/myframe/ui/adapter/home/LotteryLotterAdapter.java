/*
 * Draws one result ball per string and styles it by the lottery id modulo 5. The styles are plain
 * text, dice faces, 25dp balls, or 25dp balls coloured from the red, blue and green number sets
 * read from MyApplication's init data. The colour sets are read once, at construction. In the
 * coloured style, the last ball also shows the ball_jia view.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.LiuHeCaiModel;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.List;

public class LotteryLotterAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;
    private int id;
    /**
     * Null when the init model or its data is missing at construction. In that case the coloured
     * style keeps the default ball background.
     */
    private LiuHeCaiModel heCai6;
    private List<String> data;
    public  LotteryLotterAdapter(int layoutResId, @Nullable List<String> data, Context context,int id) {
        super(layoutResId, data);
        this.context = context;
        this.id = id;
        this.data = data;
        if (MyApplication.initActModel!=null && MyApplication.initActModel.getData()!=null){
            this.heCai6 = MyApplication.initActModel.getData().getLive_config().getHeCai6();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView ball = helper.getView(R.id.ball);
        TextView ball_jia = helper.getView(R.id.ball_jia);
        // The remainder picks the style: id 7 gives 2 (dice) and id 9 gives 4 (coloured). A
        // negative id gives a negative remainder that no case matches, so nothing is set.
        switch (id%5){
            case 0:
                helper.setText(R.id.ball,item);
                break;
            case 1:
                helper.setText(R.id.ball,item);
                break;
            case 2:
                // Only "1" to "6" get a die-face background. The ball's text is not set in this
                // case, and any other string leaves the view as it was.
                if ("1".equals(item)){
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_1));
                }else if ("2".equals(item)){
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_2));
                }else if ("3".equals(item)){
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_3));
                }else if ("4".equals(item)){
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_4));
                }else if ("5".equals(item)){
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_5));
                }else if ("6".equals(item)){
                    ball.setBackground(context.getResources().getDrawable(R.mipmap.saizi_6));
                }

                break;
            case 3:
                LinearLayout.LayoutParams params =(LinearLayout.LayoutParams)ball.getLayoutParams();
                params.height = ScreenUtils.dip2px(mContext,25);
                params.width = ScreenUtils.dip2px(mContext,25);
                helper.setText(R.id.ball,item);
                break;
            case 4:
                LinearLayout.LayoutParams params1 =(LinearLayout.LayoutParams)ball.getLayoutParams();
                params1.height = ScreenUtils.dip2px(mContext,25);
                params1.width = ScreenUtils.dip2px(mContext,25);
                int adapterPosition = helper.getAdapterPosition();
                // Only the holder at the last index of the list shows ball_jia, for example index
                // 6 of a 7-entry list.
                if ((data.size() - 1) == adapterPosition){
                    ball_jia.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.ball,item);
                if(heCai6 == null){
                    return;
                }

                // The sets are checked in order red, blue, then green, so a number in more than
                // one set takes the first match. A number in none of them keeps its current
                // background.
                if(heCai6.getReds().contains(item)){//红色
                    helper.setText(R.id.ball,item);
                    ball.setBackground(context.getResources().getDrawable(R.drawable.ball_red));

                }else if(heCai6.getBlue().contains(item)){//蓝色
                    helper.setText(R.id.ball,item);
                    ball.setBackground(context.getResources().getDrawable(R.drawable.ball_blue));

                }else if(heCai6.getGreen().contains(item)){//绿色
                    helper.setText(R.id.ball,item);
                    ball.setBackground(context.getResources().getDrawable(R.drawable.ball_greem));
                }
                break;
        }

    }
}
