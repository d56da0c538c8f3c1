/*
 * Lists bank cards for an order payment with a single-choice mark. The constructor preselects the
 * item flagged isDv, and setClickPosition moves the mark. Each bind compares the row's adapter
 * position with that index, cuts the account to its last four characters and loads the bank icon
 * through GlideUtils.
 */
package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.OrderDetailPayBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class BuyCardAdapter extends BaseQuickAdapter<OrderDetailPayBean.DataDTO.ResultListDTO, BaseViewHolder> {
    private Context context;
    /**
     * Index of the marked row. At -1, or at any index that matches no row, every row shows the
     * unchosen icon.
     */
    private int clickId = -1;
    public BuyCardAdapter(int layoutResId, List<OrderDetailPayBean.DataDTO.ResultListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // If several items are flagged, the last one wins; if none are flagged, clickId stays -1.
        for (int i = 0; i <data.size() ; i++) {
            if (data.get(i).isDv())clickId=i;
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetailPayBean.DataDTO.ResultListDTO item) {
        ImageView chooseIcon = helper.getView(R.id.iv_choose);
        TextView card_num = helper.getView(R.id.card_num);
        card_num.setVisibility(View.VISIBLE);
        String num4 = item.getBankAccount();
        // Needs an account of at least four characters. For account 6222001234, the text is the wh
        // string followed by 1234.
        card_num.setText(context.getResources().getString(R.string.wh)+num4.substring(num4.length() - 4, num4.length()));
        int adapterPosition = helper.getAdapterPosition();
        if (clickId == adapterPosition) {
            chooseIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_choose));
        } else {
            chooseIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unchoose));
        }
        helper.setText(R.id.card_name,item.getBankName());
        ImageView icon2 = helper.getView(butterknife.R.id.icon);
        GlideUtils.loadImage(context, item.getBankIcon(), icon2, 0, null);

    }

    /**
     * Only stores the index; rows already on screen keep their old icon until the caller notifies
     * a data change and they bind again.
     */
    public void setClickPosition(int clickId) {
        this.clickId = clickId;
    }

}
