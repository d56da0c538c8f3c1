/*
 * Shows titled options with one highlighted row. On each bind, the stored clickId is compared with
 * the row's adapter position, which switches the tip icon's visibility, the title color and the
 * background between selected and unselected styles.
 */
package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.parme.MarketMoneyBean;

import java.util.List;

public class MarketMoneyAdapter extends BaseQuickAdapter<MarketMoneyBean, BaseViewHolder> {
    private Context context;
    /**
     * Starts at -1, which matches no adapter position, so every row binds unselected until
     * setClickPosition is called.
     */
    private int clickId = -1;

    public MarketMoneyAdapter(int layoutResId, List<MarketMoneyBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketMoneyBean item) {
        TextView textView = helper.getView(R.id.tv_style);
        LinearLayout layout = helper.getView(com.allen.library.R.id.layout);
        ImageView icon = helper.getView(R.id.icon_tip);
        textView.setText(item.getTitle());
        int adapterPosition = helper.getAdapterPosition();
        // Both branches set all three views, because a recycled holder may still carry the other
        // style.
        if (clickId == adapterPosition) {
            icon.setVisibility(View.VISIBLE);
            textView.setTextColor(context.getResources().getColor(R.color.main_red));
            layout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_select_bg));
        } else {
            icon.setVisibility(View.GONE);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            layout.setBackground(context.getResources().getDrawable(R.drawable.rechare_style_unselect_bg));
        }
    }

    /**
     * Affects only rows bound after this call; visible rows restyle once the caller notifies a
     * change.
     */
    public void setClickPosition(int clickId) {
        this.clickId = clickId;
    }
}
