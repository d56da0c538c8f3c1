/*
 * Binds each draw result to a row: the issue as the time text, the analysis text, and a horizontal
 * nested RecyclerView of drawn numbers. The numbers come from splitting the code string on single
 * spaces and are handed to a new LotteryLotterNewAdapter along with the type given at
 * construction.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryOpenDetailBean;

import java.util.Arrays;
import java.util.List;

public class LotteryDetailNewAdapter extends BaseQuickAdapter<LotteryOpenDetailBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Passed through unchanged to each nested LotteryLotterNewAdapter.
     */
    private int type;

    public LotteryDetailNewAdapter(int layout, List<LotteryOpenDetailBean.DataDTOX.DataDTO> data,Context context,int ty) {
        super(layout, data);
        this.context=context;
        this.type=ty;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryOpenDetailBean.DataDTOX.DataDTO item) {

        TextView timetv = (TextView) helper.getView(R.id.tvtime);
        TextView tvAnalyse = (TextView) helper.getView(R.id.tv_analyse);
        // Only a non-null issue is written; on null the view keeps its earlier text.
        if(item.getIssue()!=null){
            timetv.setText(item.getIssue());
        }
        tvAnalyse.setText(item.getAnalyse());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler);
        // A new horizontal layout manager is set on every bind, replacing whatever the recycled
        // row's nested list had.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        String str = item.getCode();
        if (str != null) {
            // For example, "03 07 12" becomes ["03", "07", "12"]; a double space yields an empty
            // entry between numbers, while trailing empty entries are dropped by split.
            List<String> mlist = Arrays.asList(str.split(" "));
            // A null code clears the adapter from a recycled row, so old numbers do not
            // show.
            recyclerView.setAdapter(new LotteryLotterNewAdapter(R.layout.item_lottery, mlist, context, type));
        } else {
            recyclerView.setAdapter(null);
        }
    }
}
