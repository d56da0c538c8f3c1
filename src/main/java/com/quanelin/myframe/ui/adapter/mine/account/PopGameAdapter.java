/*
 * Lists trade types by their description as selectable chips, highlighting the row whose adapter
 * position equals selected. data_stustas holds the same list reference given to the base adapter,
 * but convert uses only the item it receives.
 */
package com.quanelin.myframe.ui.adapter.mine.account;

import android.content.Context;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.TradeTypesBean;

import java.util.List;

public class PopGameAdapter extends BaseQuickAdapter<TradeTypesBean.DataDTO, BaseViewHolder> {
    private List<TradeTypesBean.DataDTO> data_stustas;
    private Context context;
    /**
     * -1 leaves every row unhighlighted until a position is chosen.
     */
    private int selected = -1;

    public PopGameAdapter(int layoutResId, List<TradeTypesBean.DataDTO> data_stustas, Context context) {
        super(layoutResId, data_stustas);
        this.data_stustas = data_stustas;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeTypesBean.DataDTO item) {
        // The text is set through the holder first, and the same TextView is then fetched so that
        // its color and background can be styled.
        helper.setText(R.id.time, item.getDes());
        int position = helper.getAdapterPosition();
        TextView tv_status = (TextView) helper.getView(R.id.time);

        if (position == selected) {
            tv_status.setTextColor(context.getResources().getColor(com.allen.library.R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(com.keswe.hjhsstwo.R.drawable.mine_btn_login));
        } else {
            tv_status.setTextColor(context.getResources().getColor(com.keswe.hjhsstwo.R.color.color_auxiliary_fond_grey));
            tv_status.setBackground(context.getResources().getDrawable(com.keswe.hjhsstwo.R.drawable.mine_btn_unlogin_unshape));
        }
    }

    /**
     * Only stores the index, so the caller must notify the adapter for convert to run again with
     * the new highlight.
     */
    public void setSelected(int mPosition) {
        selected = mPosition;
    }
}
