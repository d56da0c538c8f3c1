/*
 * Binds one record row per list item: the player's nickname, the prize amount, a prize-tier label
 * and the update time, all in the item layout whose ID is passed to the constructor.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.wheel.WheelListBean;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter
        <WheelListBean.WheelListBeanDATADTO.WheelListBeanDATADTO2, BaseViewHolder> {

    public RecordAdapter(int record, List<WheelListBean.WheelListBeanDATADTO.WheelListBeanDATADTO2> wheelListBeanList) {
        super(record, wheelListBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, WheelListBean.WheelListBeanDATADTO.WheelListBeanDATADTO2 wheelListBeanList) {
        helper.setText(R.id.name_player,wheelListBeanList.getNickName());
        String prizeType;
        // winId 1 to 4 maps to Supreme, Greater, Grand and Major, and any other value shows Minor.
        // This is the same type order the scoring board uses for its rows.
        switch (wheelListBeanList.getWinId()){
            case 1:
                prizeType = "Supreme";
                break;
            case 2:
                prizeType = "Greater";
                break;
            case 3:
                prizeType = "Grand";
                break;
            case 4:
                prizeType = "Major";
                break;
            default:
                prizeType = "Minor";
                break;
        }
        // The prize is shown in its toString form.
        helper.setText(R.id.player_amount, wheelListBeanList.getPrize().toString());
        helper.setText(R.id.player_win, prizeType);
        helper.setText(R.id.player_time, wheelListBeanList.getUpdateTime());
    }



}
