/*
 * Binds each platform balance row of a RecyclerView list to its platform name and a yuan-prefixed
 * amount, and routes taps on the transfer-out view to the adapter's child-click listener.
 */
package com.quanelin.myframe.ui.adapter.mine.game;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.GameBalanceBean;

import java.util.List;

public class GameBalanceAdapter extends BaseQuickAdapter<GameBalanceBean.DataBean, BaseViewHolder> {
    private Context context;
    public GameBalanceAdapter(int layoutResId, List<GameBalanceBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBalanceBean.DataBean item) {
        helper.setText(R.id.tv_game_title, item.getPlatform_name());
        helper.setText(R.id.tv_game_balance, "￥" + item.getMoney());
        // Only the view id is registered here; the tap itself is handled by the child-click
        // listener the caller sets on this adapter.
        helper.addOnClickListener(R.id.tv_transfer_out);
    }


}
