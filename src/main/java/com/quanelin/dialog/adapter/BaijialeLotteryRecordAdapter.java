/*
 * Binds one baccarat draw record per row, showing the issue number and two 3-column card grids.
 * The record's code string is split on a space: the first part feeds the player grid and the
 * second feeds the banker grid. Each part is split on commas and handed to its own PokerAdapter.
 * On every bind the layout managers and adapters are rebuilt, and one spacing decoration shared by
 * all rows is re-attached.
 */
package com.quanelin.dialog.adapter;

import android.content.Context;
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
public class BaijialeLotteryRecordAdapter extends CommonAdapter<LotteryDetailBean.DataDTOX.DataDTO> {

    private Context mContext;
    /**
     * One decoration instance serves every row's two grids. The remove/add pair in convert keeps
     * exactly one copy of it on each grid.
     */
    GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(3, 3, false);

    public BaijialeLotteryRecordAdapter(Context context, int layoutId, List<LotteryDetailBean.DataDTOX.DataDTO> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryDetailBean.DataDTOX.DataDTO bean, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_game_name);
        TextView tvStatue = (TextView) holder.getView(R.id.tv_game_statue);
        RecyclerView playerRecyclerView = holder.getView(R.id.playerxRecyclerView);
        RecyclerView bankerRecyclerView = holder.getView(R.id.bankerxRecyclerView);
        // Two separate managers are needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        GridLayoutManager gr = new GridLayoutManager(mContext, 3);
        gr.setOrientation(RecyclerView.VERTICAL);
        GridLayoutManager gr2 = new GridLayoutManager(mContext, 3);
        gr2.setOrientation(RecyclerView.VERTICAL);
        playerRecyclerView.setLayoutManager(gr);
        // Bound holders are recycled. Removing first (a no-op when absent) stops repeated binds
        // from stacking the same decoration and multiplying the spacing.
        playerRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        playerRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        bankerRecyclerView.setLayoutManager(gr2);
        bankerRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        bankerRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        // For example, "x1,x2 y1,y2,y3" gives player cards [x1, x2] and banker cards [y1, y2, y3].
        // A code with no space makes split[1] below throw ArrayIndexOutOfBoundsException.
        String[] split = bean.getCode().split(" ");
        String yuan = split[0];
        List<String> yuanlist = Arrays.asList(yuan.split(","));

        PokerAdapter pokerAdapter = new PokerAdapter(mContext, R.layout.item_dice_lottery, 3, yuanlist);
        playerRecyclerView.setAdapter(pokerAdapter);

        // The second space-separated part becomes the banker hand. Any parts after it are ignored.
        String kuangyongchnegpsunhi = split[1];
        List<String> kuangyongchnegpsunhilist = Arrays.asList(kuangyongchnegpsunhi.split(","));
        PokerAdapter pokerAdapter2 = new PokerAdapter(mContext, R.layout.item_dice_lottery, 3, kuangyongchnegpsunhilist);
        bankerRecyclerView.setAdapter(pokerAdapter2);
        // The status view shows the draw's issue number rather than a status.
        tvStatue.setText(bean.getIssue());
    }

}
