/*
 * Shows game names as selectable chips. The row whose adapter position equals selected gets white
 * text on mine_btn_login, and every other row gets grey text on the unselected drawable.
 * setSelected only stores the index, so the caller must refresh the adapter for the highlight to
 * move.
 */
package com.quanelin.myframe.ui.adapter.mine.account;

import android.content.Context;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.GameListBean1;

import java.util.List;

public class PopBetGameAdapter extends BaseQuickAdapter<GameListBean1.DataDTO, BaseViewHolder> {
    private List<GameListBean1.DataDTO> data_stustas;
    private Context context;
    /**
     * -1 matches no row, so nothing is highlighted until setSelected is called.
     */
    private int selected = -1;

    public PopBetGameAdapter(int layoutResId, List<GameListBean1.DataDTO> data_stustas, Context context) {
        super(layoutResId, data_stustas);
        this.data_stustas = data_stustas;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean1.DataDTO item) {
        int position = helper.getAdapterPosition();
        // R in this file is butterknife.R, so the id comes from that class while the colors and
        // drawables use fully qualified R classes.
        TextView tv_status = (TextView) helper.getView(R.id.time);
        tv_status.setText(item.getName());

        if (position == selected) {
            tv_status.setTextColor(context.getResources().getColor(com.allen.library.R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(com.keswe.hjhsstwo.R.drawable.mine_btn_login));
        } else {
            tv_status.setTextColor(context.getResources().getColor(com.keswe.hjhsstwo.R.color.color_auxiliary_fond_grey));
            tv_status.setBackground(context.getResources().getDrawable(com.keswe.hjhsstwo.R.drawable.mine_btn_unlogin_unshape));
        }
    }

    /**
     * No redraw happens here, so notify the adapter afterwards so that the old and new rows are
     * rebound.
     */
    public void setSelected(int mPosition) {
        selected = mPosition;
    }
}
