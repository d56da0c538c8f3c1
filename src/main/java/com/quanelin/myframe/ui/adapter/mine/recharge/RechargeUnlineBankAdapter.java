/*
 * Binds bank entries into selectable rows showing the bank name and an optional R.id.youhui label.
 * The owner stores the chosen position with setClickPosition. Each bind compares that position
 * with the row's adapter position to apply the selected or unselected styling.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.UnlineBanksBean;

import java.util.List;

public class RechargeUnlineBankAdapter extends BaseQuickAdapter<UnlineBanksBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Starts at -1, so no row is highlighted before a position is set.
     */
    private int clickId = -1;

    public RechargeUnlineBankAdapter(int layoutResId, List<UnlineBanksBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setClickPosition(int position) {
        this.clickId = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, UnlineBanksBean.DataDTOX.DataDTO dataDTO) {
        TextView tv_style = holder.getView(R.id.tv_style);
        RelativeLayout layout = holder.getView(R.id.layout);
        ImageView icon = holder.getView(R.id.icon_tip);
        TextView youhui = (TextView) holder.getView(R.id.youhui);

        // The label depends on the numeric getDiscount_bill, not on the string shown. A value of 0
        // hides it, and any other value shows "+" followed by getDiscountBillStr.
        if (dataDTO.getDiscount_bill() == 0) {
            youhui.setVisibility(View.GONE);
        } else {
            youhui.setVisibility(View.VISIBLE);
            youhui.setText("+" + dataDTO.getDiscountBillStr());
        }

        tv_style.setText(dataDTO.getBank_name());

        int adapterPosition = holder.getAdapterPosition();
        // Both branches reset the icon, the color and the background, because recycled holders
        // keep whatever the previous row set.
        if (clickId == adapterPosition) {
            icon.setVisibility(View.VISIBLE);
            tv_style.setTextColor(context.getResources().getColor(R.color.main_red));
            layout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_select_bg));

        } else {
            icon.setVisibility(View.GONE);
            tv_style.setTextColor(context.getResources().getColor(R.color.black));
            layout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_unselect_bg));
        }

    }
}
