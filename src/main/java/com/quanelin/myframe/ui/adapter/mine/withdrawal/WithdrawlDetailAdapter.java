/*
 * Binds withdrawal records into rows showing the time, order number, amount, bank name and a
 * status remark drawn in a colour the record supplies. Each row also has a copy button that hands
 * the order number to CommonUtil.copyText and confirms with a toast.
 */
package com.quanelin.myframe.ui.adapter.mine.withdrawal;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.keswe.hjhsstwo.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.WithdrawaDetailBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class WithdrawlDetailAdapter extends BaseQuickAdapter<WithdrawaDetailBean.DataDTOX.DataDTO, BaseViewHolder> {

    private Context context;

    public WithdrawlDetailAdapter(int layoutResId, List<WithdrawaDetailBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawaDetailBean.DataDTOX.DataDTO item) {

        helper.setText(R.id.time,item.getWithdraw_time());
        helper.setText(R.id.bianhao,item.getOrder_no());
        helper.setText(R.id.tv_money, CommonUtil.double2Str(item.getWithdraw_money()));

        TextView bankNameView = helper.getView(R.id.zhuanzhang);

        TextView statusView = helper.getView(R.id.recharge_status);
        statusView.setText(item.getRemark());
        // The record's colour string must parse with Color.parseColor, which throws
        // IllegalArgumentException for forms it does not recognise.
        statusView.setTextColor(Color.parseColor(item.getColor()));

        bankNameView.setText(item.getBank_name());
        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // copies the order number of the record it currently shows. The anonymous class may
        // capture item because item is never reassigned.
        helper.setOnClickListener(R.id.copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.copyText(context,item.getOrder_no());
                // The toast text is the yfzfdh string followed directly by the order number.
                ToastUtils.showShort(context.getResources().getString(R.string.yfzfdh)+item.getOrder_no());
            }
        });
    }
}
