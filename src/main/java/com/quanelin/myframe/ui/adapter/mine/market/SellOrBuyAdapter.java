/*
 * Binds market listings with amount, time and an audit-status label. Depending on the type given
 * at construction, it shows either the clickable action view with a buyer rate or the plain status
 * label.
 */
package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.MarketBuyBean;

import java.util.List;

public class SellOrBuyAdapter extends BaseQuickAdapter<MarketBuyBean.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * At 1, the buyer rate and the action view show. At 2, the audit label shows. Any other value
     * leaves both visibilities as the layout or a recycled row set them.
     */
    private int type;
    public SellOrBuyAdapter(int layoutResId, List<MarketBuyBean.DataDTO> data, Context context,int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, MarketBuyBean.DataDTO item) {
        helper.setText(R.id.money,item.getMoney()+"RMB");
        helper.setText(butterknife.R.id.time,item.getTime());
        int isAudit = item.getIsAudit();
        TextView status = helper.getView(R.id.tosellorbuy);
        TextView order_status = helper.getView(R.id.order_status);
        // isAudit -1, 0 and 1 map to failed, unaudited and approved; any other value keeps
        // whatever text the label last held.
        switch (isAudit){
            case -1:
                order_status.setText("审核失败");
                break;
            case 0:
                order_status.setText("未审核");
                break;
            case 1:
                order_status.setText("审核成功");
                break;
        }
        helper.addOnClickListener(R.id.tosellorbuy);
        if (type == 1){
            // The youhui text is set only for type 1, so in type 2 it keeps its layout or recycled
            // content.
            helper.setText(R.id.youhui,"+"+item.getBuyerRateStr());
            status.setVisibility(View.VISIBLE);
            order_status.setVisibility(View.GONE);
        }else if (type==2){
            status.setVisibility(View.GONE);
            order_status.setVisibility(View.VISIBLE);
        }

    }
}
