package com.quanelin.myframe.ui.adapter.mine.market;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.OrderBingCardBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * Card picker for the sell side; its binding and selection rules are the same as BuyCardAdapter,
 * just with a different bean type.
 */
public class SellCardAdapter extends BaseQuickAdapter<OrderBingCardBean.DataDTO.ResultListDTO, BaseViewHolder> {
    private Context context;
    private int clickId = -1;
    public SellCardAdapter(int layoutResId, List<OrderBingCardBean.DataDTO.ResultListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // The last card with isDv set becomes the initial selection; with none flagged clickId
        // stays -1.
        for (int i = 0; i <data.size() ; i++) {
            if (data.get(i).isDv())clickId=i;
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBingCardBean.DataDTO.ResultListDTO item) {
        ImageView chooseIcon = helper.getView(R.id.iv_choose);
        TextView card_num = helper.getView(R.id.card_num);
        card_num.setVisibility(View.VISIBLE);
        String num4 = item.getBankAccount();
        // Needs an account of at least four characters, otherwise substring throws; only the tail
        // is displayed.
        card_num.setText(context.getResources().getString(R.string.wh)+num4.substring(num4.length() - 4, num4.length()));
        int adapterPosition = helper.getAdapterPosition();
        // Compares against adapter position, so callers must notify the adapter after changing the
        // selection.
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
     * Only stores the index and does not refresh any rows.
     */
    public void setClickPosition(int clickId) {
        this.clickId = clickId;
    }

}
