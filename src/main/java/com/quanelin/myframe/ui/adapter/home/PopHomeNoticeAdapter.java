/*
 * Lists notice titles and highlights at most one of them. The row whose adapter position equals
 * the stored click position gets the orange-to-red background with white text. Every other row
 * gets the unselected background with black text.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.HomeNoticeBean;

import java.util.List;

public class PopHomeNoticeAdapter extends BaseQuickAdapter<HomeNoticeBean.DataDTO, BaseViewHolder> {

    private Context context;
    /**
     * -1 matches no adapter position, so no row is highlighted until setClickPosition is called.
     */
    private int clickId=-1;

    public PopHomeNoticeAdapter(int layoutResId, List<HomeNoticeBean.DataDTO> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNoticeBean.DataDTO item) {

        TextView contentView = helper.getView(R.id.content);
        contentView.setText(item.getTitle());

        int adapterPosition = helper.getAdapterPosition();
        if (clickId == adapterPosition){
            contentView.setBackground(context.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape_corners));
            contentView.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            contentView.setBackground(context.getResources().getDrawable(R.drawable.btn_home_notice_unselect));
            contentView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    /**
     * Only stores the position. Rows repaint when they are rebound, for example after
     * notifyDataSetChanged or notifyItemChanged for the old and new positions.
     */
    public void setClickPosition(int position){
        this.clickId = position;
    }

}
