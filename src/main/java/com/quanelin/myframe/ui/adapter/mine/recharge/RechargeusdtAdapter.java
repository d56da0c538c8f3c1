/*
 * Binds channel entries into selectable rows that show only the channel name. The chosen position
 * is stored by setClickPosition and compared with each row's adapter position during binding. That
 * comparison chooses the red selected styling or the black unselected styling.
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
import com.quanelin.myframe.bean.USDTListBean;

import java.util.List;

public class RechargeusdtAdapter extends BaseQuickAdapter<USDTListBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Starts at -1, so no row begins highlighted.
     */
    private int clickId = -1;

    public RechargeusdtAdapter(int layoutResId, List<USDTListBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setClickPosition(int position) {
        this.clickId = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, USDTListBean.DataDTOX.DataDTO dataDTO) {
        TextView tv_style = holder.getView(R.id.tv_style);
        RelativeLayout layout = holder.getView(R.id.layout);
        ImageView icon = holder.getView(R.id.icon_tip);
        TextView youhui = (TextView) holder.getView(R.id.youhui);
        // The R.id.youhui label is hidden on every bind, so rows built from this layout do not
        // show it for these entries.
        youhui.setVisibility(View.GONE);

        tv_style.setText(dataDTO.getChannel_name());

        int adapterPosition = holder.getAdapterPosition();
        // A new position shows only after rows are bound again, because setClickPosition itself
        // only stores the value.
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
