/*
 * Binds the current user's market orders. The account stored through SPUtils is compared with the
 * order's buyer, which labels each row as buyer or seller. The order status then chooses between
 * the clickable action view and plain status text. Pending payment and pending release show the
 * action to the side that must act next and a waiting message to the other side.
 */
package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.bean.MarketBuyBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<MarketBuyBean.DataDTO, BaseViewHolder> {
    private Context context;
    /**
     * Overwritten on every bind and read only inside convert.
     */
    private String userId;

    public OrderAdapter(int layoutResId, List<MarketBuyBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MarketBuyBean.DataDTO item) {
        helper.setText(R.id.money,item.getMoney()+"RMB");
        helper.setText(butterknife.R.id.time,item.getTime());
        helper.setText(R.id.order,item.getOrderId());
        TextView status = helper.getView(R.id.tosellorbuy);
        TextView status11 = helper.getView(R.id.status11);
        // Taps on the action view go to the adapter's child-click listener, not to the item click
        // listener.
        helper.addOnClickListener(R.id.tosellorbuy);
        TextView tip = helper.getView(R.id.tip);
        // Read again on every bind, so a changed account shows in rows as they redraw, without
        // rebuilding the adapter.
        userId = SPUtils.getInstance().getString(Contants.ACCOUNT);
        if (userId.equals(item.getBuyer())){
            tip.setText("买家");
            tip.setBackground(context.getResources().getDrawable(R.drawable.market_buy));
        }else {
            tip.setText("卖家");
            tip.setBackground(context.getResources().getDrawable(R.drawable.market_sell));
        }
        // At -1 the row shows the audit description. At 1, the buyer gets a confirm-payment action
        // and the seller a waiting-for-payment text. At 2, the seller gets a confirm-release
        // action and the buyer a waiting-for-release text. At 3 the row shows a completed text.
        // Any other value leaves both views as a recycled row left them.
        int status1 = item.getStatus();
        switch (status1){
            case -1:
                status.setVisibility(View.GONE);
                status11.setVisibility(View.VISIBLE);
                status11.setText(item.getAuditDesc());
                break;
            case 1:
                if (userId.equals(item.getBuyer())){
                    status.setVisibility(View.VISIBLE);
                    status11.setVisibility(View.GONE);
                    status.setText("确认付款");
                }else {
                    status.setVisibility(View.GONE);
                    status11.setVisibility(View.VISIBLE);
                    status11.setText("等待买家付款");
                }
                break;
            case 2:
                if (userId.equals(item.getBuyer())){
                    status.setVisibility(View.GONE);
                    status11.setVisibility(View.VISIBLE);
                    status11.setText("等待卖家放币");
                }else {
                    status.setVisibility(View.VISIBLE);
                    status11.setVisibility(View.GONE);
                    status.setText("确认放币");
                }
                break;
            case 3:
                status.setVisibility(View.GONE);
                status11.setVisibility(View.VISIBLE);
                status11.setText("交易已完成");
                break;
        }
    }
}
