/*
 * Binds a baccarat draw record as just the two card grids, hiding the name and status text views.
 * The record's code is split on a space into a player part and a banker part. Each part is
 * comma-split into a list that a PokerAdapter renders in a 3-column vertical grid. One spacing
 * decoration is shared across all rows and re-attached on each bind.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;

import java.util.Arrays;
import java.util.List;

/**
 * 百家乐  开奖记录
 */
public class BaijialeLotteryRecordOpenAdapter extends CommonAdapter<LotteryDetailBean.DataDTOX.DataDTO> {

    private Context mContext;
    /**
     * Shared by both grids of every row. It stays attached only once per grid because convert
     * removes it before adding it.
     */
    GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(3, 3, false);

    public BaijialeLotteryRecordOpenAdapter(Context context, int layoutId, List<LotteryDetailBean.DataDTOX.DataDTO> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryDetailBean.DataDTOX.DataDTO bean, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_game_name);
        TextView tvStatue = (TextView) holder.getView(R.id.tv_game_statue);
        // Both text views are hidden on every bind, so a recycled row never shows them in this
        // adapter.
        tvName.setVisibility(View.GONE);
        tvStatue.setVisibility(View.GONE);
        RecyclerView playerRecyclerView = holder.getView(R.id.playerxRecyclerView);
        RecyclerView bankerRecyclerView = holder.getView(R.id.bankerxRecyclerView);
        // Each RecyclerView gets its own manager, since a LayoutManager cannot be attached to two
        // RecyclerViews at once.
        GridLayoutManager gr = new GridLayoutManager(mContext, 3);
        gr.setOrientation(RecyclerView.VERTICAL);
        GridLayoutManager gr2 = new GridLayoutManager(mContext, 3);
        gr2.setOrientation(RecyclerView.VERTICAL);

        playerRecyclerView.setLayoutManager(gr);
        // Without this remove, each rebind of a recycled holder would add the decoration again and
        // widen the gaps.
        playerRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        playerRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        bankerRecyclerView.setLayoutManager(gr2);
        bankerRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        bankerRecyclerView.addItemDecoration(gridSpaceItemDecoration);

        // The code must hold at least one space. For example, "x1,x2 y1,y2,y3" gives player [x1,
        // x2] and banker [y1, y2, y3]. With no space, split[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] split = bean.getCode().split(" ");
        String yuan = split[0];
        List<String> yuanlist = Arrays.asList(yuan.split(","));
        PokerAdapter pokerAdapter = new PokerAdapter(mContext, R.layout.item_dice_lottery, 3, yuanlist);
        playerRecyclerView.setAdapter(pokerAdapter);

        // The second space-separated part is the banker hand, rendered with the same card layout
        // and 3-column setting as the player hand.
        String kuangyongchnegpsunhi = split[1];
        List<String> kuangyongchnegpsunhilist = Arrays.asList(kuangyongchnegpsunhi.split(","));
        PokerAdapter pokerAdapter2 = new PokerAdapter(mContext, R.layout.item_dice_lottery, 3, kuangyongchnegpsunhilist);
        bankerRecyclerView.setAdapter(pokerAdapter2);
    }
}
