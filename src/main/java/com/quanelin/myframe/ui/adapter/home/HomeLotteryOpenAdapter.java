/*
 * Binds one row per lottery: icon, name, issue, analysis text and a nested horizontal list of the
 * drawn result. The result string is split on spaces and passed to one of two inner adapters. For
 * the baccarat id it goes to BaijialeLotteryRecordOpenAdapter as a single record. Otherwise it
 * goes to LotteryLotterAdapter as one string per ball, together with the item's id, which picks
 * the ball style.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.dialog.adapter.BaijialeLotteryRecordOpenAdapter;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.myframe.bean.AllLotteryBean;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeLotteryOpenAdapter extends BaseQuickAdapter<AllLotteryBean.DataDTO, BaseViewHolder> {

    private Context context;
    public HomeLotteryOpenAdapter(int layoutResId, @NonNull List<AllLotteryBean.DataDTO> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllLotteryBean.DataDTO item) {
        ImageView item_icon = helper.getView(R.id.item_icon);
        TextView tv_analyse = helper.getView(R.id.tv_analyse);
        RecyclerView recyler_lottery = helper.getView(R.id.recyler_lottery);

        GlideUtils.loadImage(context,item.getIcon(),item_icon,0,null);
        helper.setText(R.id.lottery_name,item.getName());
        helper.setText(R.id.issue,item.getIssue());
        tv_analyse.setText(item.getAnalyse());

        // With a null code the inner adapter is cleared, so a recycled row shows no previous
        // row's values.
        String code = item.getCode();
        if (code != null) {
            // Splitting on a single space turns "3 5 1" into ["3","5","1"], which gives three
            // balls. Two spaces in a row produce an empty string entry.
            String[] split = code.split(" ");
            List<String> list = Arrays.asList(split);
            // A new layout manager and a new inner adapter are created on every bind, so a
            // recycled row never keeps the previous row's result list.
            recyler_lottery.setLayoutManager(new XLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (item.getId() == RoomConstant.BACCARAT) { // 百家乐
                List<LotteryDetailBean.DataDTOX.DataDTO> lotteryDTOS = new ArrayList<>();
                // The baccarat adapter receives the whole unsplit code inside one new record, not
                // the split list.
                LotteryDetailBean.DataDTOX.DataDTO dataDTO = new LotteryDetailBean.DataDTOX.DataDTO();
                dataDTO.setCode(code);
                lotteryDTOS.add(dataDTO);
                recyler_lottery.setAdapter(new BaijialeLotteryRecordOpenAdapter(context, R.layout.item_baijiale_lottery_open, lotteryDTOS));
            } else {
                recyler_lottery.setAdapter(new LotteryLotterAdapter(R.layout.item_lottery, list, context, item.getId()));
            }
        } else {
            recyler_lottery.setAdapter(null);
        }


    }
}
