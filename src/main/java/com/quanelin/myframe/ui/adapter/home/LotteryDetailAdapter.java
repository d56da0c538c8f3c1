/*
 * Binds the history rows of one lottery: the issue split over two lines, analysis text, an
 * alternating background and a nested horizontal list of the drawn result. Here the lottery id
 * comes from the constructor and applies to every row, unlike HomeLotteryOpenAdapter. That id
 * picks either the baccarat record adapter or LotteryLotterAdapter for all rows.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.dialog.adapter.BaijialeLotteryRecordOpenAdapter;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LotteryDetailAdapter extends BaseQuickAdapter<LotteryDetailBean.DataDTOX.DataDTO, BaseViewHolder> {

    private Context context;
    private int id;
    public LotteryDetailAdapter(int layoutResId, @Nullable List<LotteryDetailBean.DataDTOX.DataDTO> data, Context context,int id) {
        super(layoutResId, data);
        this.context = context;
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryDetailBean.DataDTOX.DataDTO item) {
        int position = helper.getPosition();

        TextView time = helper.getView(R.id.time);
        TextView tv_analyse = helper.getView(R.id.tv_analyse);

        // The issue must contain at least one "-". For example, "x-12" shows "x" above "12", and
        // any parts after a second "-" are dropped. An issue with no "-" leaves j with one
        // element, so j[1] throws. A null issue leaves the time text unchanged.
        if (item.getIssue() != null) {
            String[] j = item.getIssue().split("-");
            time.setText(j[0] + "\n" + j[1]);
        }
        tv_analyse.setText(item.getAnalyse());

        LinearLayout layout_bg = helper.getView(R.id.layout_bg);

        // Even positions get a white background and odd positions get color_bg, so rows 0, 1 and 2
        // show white, color_bg and white.
        if (position % 2 == 0) {
            layout_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            layout_bg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }

        RecyclerView recycler = helper.getView(R.id.recycler);
        recycler.setLayoutManager(new XLinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // A null code keeps the layout manager and clears the inner adapter, so no stale content
        // from a recycled row remains.
        String code = item.getCode();
        if (code != null) {
            // As in the home list, "3 5 1" becomes three ball strings. The baccarat branch instead
            // wraps the unsplit code in one new record.
            String[] split = code.split(" ");
            List<String> list = Arrays.asList(split);
            recycler.setLayoutManager(new XLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (id == RoomConstant.BACCARAT) { // 百家乐
                List<LotteryDetailBean.DataDTOX.DataDTO> lotteryDTOS = new ArrayList<>();
                LotteryDetailBean.DataDTOX.DataDTO dataDTO = new LotteryDetailBean.DataDTOX.DataDTO();
                dataDTO.setCode(code);
                lotteryDTOS.add(dataDTO);
                recycler.setAdapter(new BaijialeLotteryRecordOpenAdapter(context, R.layout.item_baijiale_lottery_open,lotteryDTOS));
            } else {
                // The constructor's id is passed on, so the balls in every row share the same
                // style.
                recycler.setAdapter(new LotteryLotterAdapter(R.layout.item_lottery, list, context,id));
            }
        } else {
            recycler.setAdapter(null);
        }
    }
}
