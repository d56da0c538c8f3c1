/*
 * Binds recharge records into rows showing the time, the order number, the formatted amount and a
 * status label whose text and color come from the record. Each row's copy control puts that
 * record's order number on the clipboard and confirms it with a toast.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class RechargeDetailAdapter extends BaseQuickAdapter<RechargeDetailBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public RechargeDetailAdapter(int layoutResId, List<RechargeDetailBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeDetailBean.DataDTOX.DataDTO item) {
        holder.setText(R.id.time, item.getRecharge_time());
        holder.setText(R.id.bianhao, item.getOrder_no());
        holder.setText(R.id.tv_money, CommonUtil.double2Str(Double.valueOf(item.getRecharge_money())));
        String recharge_status = item.getRemark();
        TextView recharge_status_view = holder.getView(R.id.recharge_status);
        recharge_status_view.setText(recharge_status);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for any string it cannot parse.
        recharge_status_view.setTextColor(Color.parseColor(item.getColor()));
        holder.setOnClickListener(R.id.copy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener keeps the item bound at this moment, so the number copied is always
                // this row's own record.
                CommonUtil.copyText(context, item.getOrder_no());
                // The toast text is the R.string.yfzfdh resource followed directly by the order
                // number, with no separator added.
                Toast.makeText(context, context.getResources().getString(R.string.yfzfdh) + item.getOrder_no(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
