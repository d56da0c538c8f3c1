/*
 * Renders each baccarat draw record as its issue number plus two card grids of three columns each.
 * The code string is split on a space: the part before it lists player cards and the part after it
 * lists banker cards. Each part is split on commas and shown through its own PokerAdapter. All
 * rows share one spacing decoration, detached and re-attached on every bind so it is never
 * stacked.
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
public class BaijialeLotteryRecordOpenDetailAdapter extends CommonAdapter<LotteryDetailBean.DataDTOX.DataDTO> {

    private Context mContext;
    /**
     * A single decoration instance is shared by all rows. The remove/add pair in convert keeps one
     * copy on each grid.
     */
    GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(3, 3, false);

    public BaijialeLotteryRecordOpenDetailAdapter(Context context, int layoutId, List<LotteryDetailBean.DataDTOX.DataDTO> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryDetailBean.DataDTOX.DataDTO bean, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tv_game_name);
        TextView tvStatue = (TextView) holder.getView(R.id.tv_game_statue);
        RecyclerView playerRecyclerView = holder.getView(R.id.playerxRecyclerView);
        RecyclerView bankerRecyclerView = holder.getView(R.id.bankerxRecyclerView);
        // Two managers are created because one LayoutManager cannot be attached to two
        // RecyclerViews.
        GridLayoutManager gr = new GridLayoutManager(mContext, 3);
        gr.setOrientation(RecyclerView.VERTICAL);
        GridLayoutManager gr2 = new GridLayoutManager(mContext, 3);
        gr2.setOrientation(RecyclerView.VERTICAL);
        playerRecyclerView.setLayoutManager(gr);
        // Recycled holders are bound many times. Removing first prevents duplicate decorations
        // from accumulating.
        playerRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        playerRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        bankerRecyclerView.setLayoutManager(gr2);
        bankerRecyclerView.removeItemDecoration(gridSpaceItemDecoration);
        bankerRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        // For example, "x1,x2 y1,y2,y3" yields player [x1, x2] and banker [y1, y2, y3]. A code
        // without a space makes split[1] throw ArrayIndexOutOfBoundsException.
        String[] split = bean.getCode().split(" ");
        String yuan = split[0];
        List<String> yuanlist = Arrays.asList(yuan.split(","));
        PokerAdapter pokerAdapter = new PokerAdapter(mContext, R.layout.item_dice_lottery, 3, yuanlist);
        playerRecyclerView.setAdapter(pokerAdapter);

        // Only the first two space-separated parts are read. Any extra parts are ignored.
        String kuangyongchnegpsunhi = split[1];
        List<String> kuangyongchnegpsunhilist = Arrays.asList(kuangyongchnegpsunhi.split(","));
        PokerAdapter pokerAdapter2 = new PokerAdapter(mContext, R.layout.item_dice_lottery, 3, kuangyongchnegpsunhilist);
        bankerRecyclerView.setAdapter(pokerAdapter2);
        // The status view is reused to display the draw's issue number.
        tvStatue.setText(bean.getIssue());
    }
}
