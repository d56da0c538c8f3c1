/*
 * Lists the bets chosen so far, each row showing the game's info text and its money amount
 * formatted by CommonUtil.double2Str, with a delete icon whose taps reach the host as child
 * clicks.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class BetDetailAdapter extends BaseQuickAdapter<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO, BaseViewHolder> {

    private Context context;

    public BetDetailAdapter(int layout, List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> data,Context context) {
        super(layout, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO item) {

        helper.setText(R.id.info,item.getInfo());
        helper.setText(com.keswe.hjhsstwo.R.id.beishu, CommonUtil.double2Str(Double.valueOf(item.getMoney())));
        // Taps on the icon are delivered through the adapter's child-click listener together with
        // this row's position.
        helper.addOnClickListener(com.keswe.hjhsstwo.R.id.iv_laji);
    }


}
