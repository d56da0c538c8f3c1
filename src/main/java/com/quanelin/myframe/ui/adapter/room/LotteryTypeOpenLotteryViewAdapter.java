/*
 * Binds each draw record to a row with its issue, analysis text and a horizontal child list of the
 * drawn numbers. convert splits the code string on single spaces into a new list. It then picks a
 * child adapter by the record's type: 2 gives dice faces, 3 gives race colors, 4 gives colored
 * numbers with a "+" separator, and any other type gives plain text. A new layout manager and
 * child adapter are created on every bind and set on that row's nested RecyclerView. The four
 * adapter fields hold only the adapter built by the latest bind of each kind.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 开奖
 */
public class LotteryTypeOpenLotteryViewAdapter extends CommonAdapter<LotteryDetailBean.DataDTOX.DataDTO> {

    private Context mContext;

    LotteryOpenViewAdapter lotteryOpenViewAdapter;
    LotteryOpenSaiziViewAdapter lotteryOpenSaiziViewAdapter;
    LotteryOpenSaicheViewAdapter lotteryOpenSaicheViewAdapter;
    LotteryOpenLiuheViewAdapter lotteryOpenLiuheViewAdapter;

    /**
     * A new list is made for every row and handed to that row's child adapter, so each
     * row keeps its own draw numbers.
     */
    List<String> mOpenstr = new ArrayList<>();

    public LotteryTypeOpenLotteryViewAdapter(Context context, int layoutId, List<LotteryDetailBean.DataDTOX.DataDTO> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryDetailBean.DataDTOX.DataDTO item, int position) {

        TextView tvIssue = (TextView) holder.getView(R.id.tv_issue);
        TextView tvAnalyse = (TextView) holder.getView(R.id.tv_analyse);
        tvAnalyse.setText(item.getAnalyse());
        RecyclerView lotteryTypeOpenChildRecyclerView = (RecyclerView) holder.getView(R.id.lotteryTypeOpenChildRecyclerView);

        tvIssue.setText(item.getIssue()+"期");

        // Splitting on a single space means two spaces in a row produce an empty-string item.
        String[] split = item.getCode().split(" ");

        mOpenstr = new ArrayList<>();
        // A LayoutManager cannot be attached to more than one RecyclerView, so each row's nested
        // list gets its own.
        LinearLayoutManager layoutManager = new XLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lotteryTypeOpenChildRecyclerView.setLayoutManager(layoutManager);

        if(item.getType()==2){
            for (String s : split) {
                mOpenstr.add(s);
            }
            lotteryOpenSaiziViewAdapter = new LotteryOpenSaiziViewAdapter(mContext, R.layout.item_open_lottery_saizi, mOpenstr);
            lotteryTypeOpenChildRecyclerView.setAdapter(lotteryOpenSaiziViewAdapter);
        } else if(item.getType()==4){
            // 第 7 位插入 "+"，特码排在最后
            for (int i=0; i<=split.length; i++) {
                // Worked example: for "01 02 03 04 05 06 07" split has 7 entries and i runs from 0
                // to 7. Indexes 0 to 5 copy directly, i 6 adds "+", and i 7 adds split[6]. The
                // result is 01 02 03 04 05 06 + 07, eight items in all.
                if(i==6){
                    mOpenstr.add("+");
                } else if(i==7){
                    mOpenstr.add(split[i-1]);
                } else {
                    mOpenstr.add(split[i]);
                }
            }
            // Shares the common layout with the plain adapter. LotteryOpenLiuheViewAdapter strips
            // the ball background at position 6, where the "+" sits.
            lotteryOpenLiuheViewAdapter = new LotteryOpenLiuheViewAdapter(mContext, R.layout.item_open_lottery_common, mOpenstr);
            lotteryTypeOpenChildRecyclerView.setAdapter(lotteryOpenLiuheViewAdapter);
        } else if(item.getType()==3){
            for (String s : split) {
                mOpenstr.add(s);
            }
            lotteryOpenSaicheViewAdapter = new LotteryOpenSaicheViewAdapter(mContext, R.layout.item_open_lottery_saiche, mOpenstr);
            lotteryTypeOpenChildRecyclerView.setAdapter(lotteryOpenSaicheViewAdapter);
        } else {
            for (String s : split) {
                mOpenstr.add(s);
            }
            lotteryOpenViewAdapter = new LotteryOpenViewAdapter(mContext, R.layout.item_open_lottery_common, mOpenstr);
            lotteryTypeOpenChildRecyclerView.setAdapter(lotteryOpenViewAdapter);
        }

    }
}
