/*
 * Shows betting records as rows with alternating backgrounds, formatting profit and total bet as
 * numbers and showing game id and creation time as text. Tapping the game id passes it to
 * CommonUtil.copyText and confirms with a toast.
 */
package com.quanelin.myframe.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.BettingRecordBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class FishingAdapter extends BaseQuickAdapter<BettingRecordBean.DataDTOX.DataDTO, BaseViewHolder> {

    private Context context;


    public FishingAdapter(int layoutResId, List<BettingRecordBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BettingRecordBean.DataDTOX.DataDTO item) {
        int position = helper.getPosition();
        LinearLayout items = helper.getView(R.id.item_bg);

        // Even positions get white and odd ones color_bg, e.g. rows 0, 1, 2 become white,
        // color_bg, white; both branches set a colour so a recycled row never keeps its old
        // stripe.
        if (position % 2 == 0) {
            items.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        } else {
            items.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }


        // profit and all_bet are parsed with Double.valueOf before formatting, so they must hold
        // numeric text; a non-numeric value throws NumberFormatException during binding.
        helper.setText(R.id.tv_ylje, CommonUtil.double2Str(Double.valueOf(
                item.getProfit())));
        helper.setText(R.id.tv_money, CommonUtil.double2Str(Double.valueOf(item.getAll_bet())));
        helper.setText(R.id.tv_num,item.getGame_id());
        helper.setText(R.id.tv_time, item.getCreate_time());

        // The listener is set again on every bind so it captures this row's item rather than the
        // one a recycled view was bound to earlier.
        helper.getView(R.id.tv_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.copyText(context, item.getGame_id());
                Toast.makeText(context, context.getResources().getString(R.string.yfzfdh) + item.getGame_id(), Toast.LENGTH_SHORT).show();


            }
        });



    }
}
