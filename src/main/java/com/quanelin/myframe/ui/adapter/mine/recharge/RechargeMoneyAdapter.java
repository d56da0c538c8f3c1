/*
 * Binds preset amount strings into selectable tiles and highlights the tile whose adapter position
 * equals the stored clickId. The owner sets that position with setClickPosition, and the change
 * shows once rows are bound again.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;

import java.util.List;

public class RechargeMoneyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    /**
     * Starts at -1 rather than 0, so no tile is highlighted before a position is set.
     */
    private int clickId = -1;

    public RechargeMoneyAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setClickPosition(int position) {
        this.clickId = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tv_style = holder.getView(R.id.tv_style);
        LinearLayout layout = holder.getView(R.id.layout);
        ImageView icon = holder.getView(R.id.icon_tip);

        tv_style.setText(item);

        int adapterPosition = holder.getAdapterPosition();
        // Both branches set the icon, the text color and the background, because a recycled holder
        // may still carry the selected look of a row it showed before.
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
