/*
 * Binds a list of bank entries into rows that show the bank name and the bank icon, with one row
 * marked as chosen. The owner stores the chosen position through setClickPosition. Each bind
 * compares that position with the row's adapter position and picks the ic_choose or ic_unchoose
 * drawable.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankInfoBean.DataDTO, BaseViewHolder> {
    /**
     * Chosen row position. Its default of 0 marks the first row as chosen until setClickPosition
     * is called.
     */
    private int clickId;
    private Context context;

    public BankCardAdapter(int layoutResId, List<BankInfoBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Only stores the value, so the mark moves once rows are bound again.
     */
    public void setClickPosition(int position) {
        this.clickId = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, BankInfoBean.DataDTO dataDTO) {
        ImageView iv_choose = holder.getView(R.id.iv_choose);
        int adapterPosition = holder.getAdapterPosition();
        if (clickId == adapterPosition) {
            iv_choose.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_choose));
        } else {
            iv_choose.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unchoose));
        }

        holder.setText(R.id.card_name, dataDTO.getBankName());

        ImageView iv_card = holder.getView(R.id.icon);
        GlideUtils.loadImage(context, dataDTO.getBankIcon(), iv_card, 0, null);
    }
}
