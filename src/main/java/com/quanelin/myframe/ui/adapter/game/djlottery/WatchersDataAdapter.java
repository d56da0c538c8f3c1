/*
 * Shows watcher card types as a single-choice list. Each row's picture comes from drawType: 1 to 4
 * have their own card, and anything else uses the minor card. The highlight background shows when
 * the row's select flag is true. A tap clears the flag at the remembered index, stores the tapped
 * row's index, and sets its flag, rebinding both rows.
 */
package com.quanelin.myframe.ui.adapter.game.djlottery;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;

import java.util.List;

public class WatchersDataAdapter extends BaseQuickAdapter<LotteryMemberBean.LotteryMemberBeanDATADTO.WatcherTypeSort, BaseViewHolder> {
    /**
     * Index of the row last selected through a tap. It starts at 0, so the first tap clears row
     * 0's flag whether or not it was set.
     */
    int index = 0;

    public WatchersDataAdapter(int layoutResId, @Nullable List<LotteryMemberBean.LotteryMemberBeanDATADTO.WatcherTypeSort> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryMemberBean.LotteryMemberBeanDATADTO.WatcherTypeSort item) {
        ImageView item_image = (ImageView) helper.getView(R.id.card_img);
        ImageView item_image_back = (ImageView) helper.getView(R.id.card_img_bg);
        // The highlight layer is hidden, not removed, so the row keeps its size either way.
        if (!item.getSelect()) {
            item_image_back.setVisibility(View.INVISIBLE);
        } else {
            item_image_back.setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.itemID).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(item, v);
            }
        });
        // The default branch covers 0, 5 and above, and negative values.
        switch (item.getDrawType()) {
            case 1:
                item_image.setImageResource(R.mipmap.card_superior);
                break;
            case 2:
                item_image.setImageResource(R.mipmap.card_greater);
                break;
            case 3:
                item_image.setImageResource(R.mipmap.card_grand);
                break;
            case 4:
                item_image.setImageResource(R.mipmap.card_major);
                break;
            default:
                item_image.setImageResource(R.mipmap.card_minor);
                break;
        }
    }

    /**
     * This does not update index, so a row selected here directly is not cleared by the next tap
     * unless it is also the remembered index.
     */
    public void setAsSelect(int index) {
        getData().get(index).setSelect(true);
        notifyItemChanged(index);
    }

    public void setAsUnselect(int index) {
        getData().get(index).setSelect(false);
        notifyItemChanged(index);
    }

    public void handleClick(LotteryMemberBean.LotteryMemberBeanDATADTO.WatcherTypeSort item, View v) {
        setAsUnselect(index);
        // Example: with rows A, B and C and index 0, tapping C clears row 0, sets index to 2 and
        // selects row 2. Tapping C again clears and reselects row 2, so it stays selected.
        index = getData().indexOf(item);
        setAsSelect(index);

    }
}
