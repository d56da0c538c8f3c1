/*
 * Binds charge channel entries into selectable rows showing the channel name and an optional
 * R.id.youhui label built from the entry's discount string. The owner stores a position through
 * setClickPosition, and each bind compares it with the row's adapter position to choose the
 * selected or unselected look.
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
import com.quanelin.myframe.bean.ChargeChannelListBean;

import java.util.List;

public class RechargeQudaoAdapter extends BaseQuickAdapter<ChargeChannelListBean.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Starts at -1, so no row is highlighted until a position is set.
     */
    private int clickId = -1;

    public RechargeQudaoAdapter(int layoutResId, List<ChargeChannelListBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setClickPosition(int position) {
        this.clickId = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeChannelListBean.DataDTO dataDTO) {
        TextView tv_style = holder.getView(R.id.tv_style);
        RelativeLayout layout = holder.getView(R.id.layout);
        ImageView icon = holder.getView(R.id.icon_tip);
        TextView youhui = (TextView) holder.getView(R.id.youhui);

        // The check is an exact string match. "0.0%" hides the label, while "0%" or "1.5%" shows
        // it as "+0%" or "+1.5%".
        if ("0.0%".equals(dataDTO.getDiscountBillStr())) {
            youhui.setVisibility(View.GONE);
        } else {
            youhui.setVisibility(View.VISIBLE);
            youhui.setText("+" + dataDTO.getDiscountBillStr());
        }

        tv_style.setText(dataDTO.getName());

        int adapterPosition = holder.getAdapterPosition();
        // Every property is set in both branches, so a recycled holder drops the selected look of
        // the row it showed before.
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
