/*
 * Draws one playing card per list entry as an image sized 30×37 dp. The card string is mapped to a
 * drawable resource by AnimationUtil.getPokerBitmapResource.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.R;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.quanelin.myframe.ui.widget.AnimationUtil;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.List;

public class PokerAdapter extends CommonAdapter<String> {

    private Context mContext;
    /**
     * Set from the constructor argument. The baccarat adapters pass 3.
     */
    int type;

    public PokerAdapter(Context context, int layoutId, int type, List<String> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.type=type;
    }


    @Override
    protected void convert(BaseViewHolder holder, String cardBean, int position) {

        ImageView mCardImageView = (ImageView) holder.getView(R.id.icon);
        // The icon's parent must be a LinearLayout for this cast to succeed.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mCardImageView.getLayoutParams();
        // The height (37dp) and width (30dp) differ, so cards are drawn in portrait proportion.
        lp.height = ScreenUtils.dip2px(mContext, 37);
        lp.width = ScreenUtils.dip2px(mContext, 30);
        mCardImageView.setLayoutParams(lp);
            // The drawable is resolved from the card's string value on each bind.
            mCardImageView.setImageResource(AnimationUtil.getPokerBitmapResource(cardBean));

    }

}
