/*
 * Shows a row of betting chips as fixed-size 40dp square images. For each ChipBean, the chip
 * amount picks a denomination, and the bean's flag picks between the normal artwork and the
 * "unclick" artwork for that amount. The view id comes from butterknife's R class, while the chip
 * drawables come from the app's own R class. Fifteen amounts have artwork.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.R;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.ChipBean;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.List;

public class ChipAdapter extends CommonAdapter<ChipBean> {

    /**
     * Kept from the constructor so convert can turn dp values into pixels.
     */
    private Context mContext;

    /**
     * The list is a raw List and is passed to the superclass unchecked. Every element must still
     * be a ChipBean, or the cast in binding fails.
     */
    public ChipAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ChipBean cardBean, int position) {

        ImageView mCardImageView = (ImageView) holder.getView(R.id.icon);
        // The icon's parent in the item layout must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mCardImageView.getLayoutParams();
        // Both sides are set from the same 40dp value on every bind, so each chip is square
        // whatever the layout declares.
        lp.height = ScreenUtils.dip2px(mContext, 40);
        lp.width = ScreenUtils.dip2px(mContext, 40);
        mCardImageView.setLayoutParams(lp);

        // There is no default branch. An amount outside the listed values leaves the ImageView
        // showing whatever it had before, which can be a different chip's image when the holder is
        // recycled.
        switch (cardBean.getChipAmount()) {
            // Every case follows one pattern. If isFlag() is true the plain icon_chip_N image is
            // used, and if it is false the icon_chip_unclick_N image is used.
            case 1:
                // For example, amount 1 with the flag set shows icon_chip_1, and with the flag
                // cleared shows icon_chip_unclick_1.
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_1);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_1);
                }
                break;
            case 5:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_5);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_5);
                }
                break;
            case 10:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_10);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_10);
                }
                break;
            case 20:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_20);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_20);
                }
                break;
            case 50:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_50);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_50);
                }
                break;
            case 100:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_100);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_100);
                }
                break;
            case 200:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_200);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_200);
                }
                break;
            case 500:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_500);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_500);
                }
                break;
            case 1000:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_1000);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_1000);
                }
                break;
            case 2000:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_2000);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_2000);
                }
                break;
            // 2500 has its own artwork, sitting between the 2000 and 5000 values.
            case 2500:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_2500);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_2500);
                }
                break;
            case 5000:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_5000);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_5000);
                }
                break;
            case 10000:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_10000);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_10000);
                }
                break;
            case 20000:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_20000);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_20000);
                }
                break;
            // 50000 is the largest amount with artwork. Any larger amount falls through the switch
            // with no image change.
            case 50000:
                if (cardBean.isFlag()) {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_50000);
                } else {
                    mCardImageView.setImageResource(com.keswe.hjhsstwo.R.mipmap.icon_chip_unclick_50000);
                }
                break;
        }

    }

}
