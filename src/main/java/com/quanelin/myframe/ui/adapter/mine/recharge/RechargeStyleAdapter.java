/*
 * Binds charge method entries into selectable tiles showing the name, a remote icon loaded with
 * Glide and a recommend badge. The owner records the chosen position through setClickPosition.
 * Each bind compares that position with the holder's adapter position to pick the red selected
 * styling or the black unselected styling.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.ChargeListBean;

import java.util.List;

public class RechargeStyleAdapter extends BaseQuickAdapter<ChargeListBean.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Starts at -1, so no tile begins highlighted.
     */
    private int clickId = -1;

    public RechargeStyleAdapter(int layoutResId, List<ChargeListBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setClickPosition(int position) {
        this.clickId = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChargeListBean.DataDTO dataDTO) {
        TextView tv_style = holder.getView(R.id.tv_style);
        LinearLayout layout = holder.getView(R.id.layout);
        TextView recom=(TextView)holder.getView(R.id.recommed);
        tv_style.setText(dataDTO.getName());

        ImageView icon = holder.getView(R.id.icon_tip);
        ImageView icon2 = (ImageView) holder.getView(R.id.icon_pay);

        // Glide loads getIconUrl into icon_pay on each bind. Loading into the same ImageView again
        // replaces the earlier request for it.
        Glide.with(context).load(dataDTO.getIconUrl()).into(icon2);

        int adapterPosition = holder.getAdapterPosition();
        if (clickId == adapterPosition) {
            tv_style.setTextColor(context.getResources().getColor(R.color.main_red));
            layout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_select_bg));
            icon.setVisibility(View.VISIBLE);
        } else {
            tv_style.setTextColor(context.getResources().getColor(R.color.black));
            layout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_unselect_bg));
            icon.setVisibility(View.GONE);
        }

        // The badge visibility is set in both cases, so a recycled tile that showed the badge for
        // another entry hides it when isIsRecommend is false.
        if (dataDTO.isIsRecommend()) {
            recom.setVisibility(View.VISIBLE);
        } else {
            recom.setVisibility(View.GONE);
        }
    }
}
