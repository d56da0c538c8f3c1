/*
 * Shows plain strings as selectable chips. One row, chosen by adapter position through
 * setSelected, is drawn white on mine_btn_login, and all others grey on the unselected drawable.
 * The list passed in is both the adapter data and the data field.
 */
package com.quanelin.myframe.ui.adapter.mine.account;

import android.content.Context;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> data;
    private Context context;
    /**
     * Starts at -1, which no row matches, so every chip begins unselected.
     */
    private int selected = -1;

    public PopTimeAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition();
        TextView tv_status = (TextView) helper.getView(R.id.time);

        if (position == selected) {
            tv_status.setTextColor(context.getResources().getColor(com.allen.library.R.color.white));
            tv_status.setBackground(context.getResources().getDrawable(com.keswe.hjhsstwo.R.drawable.mine_btn_login));
        } else {
            tv_status.setTextColor(context.getResources().getColor(com.keswe.hjhsstwo.R.color.color_auxiliary_fond_grey));
            tv_status.setBackground(context.getResources().getDrawable(com.keswe.hjhsstwo.R.drawable.mine_btn_unlogin_unshape));
        }
        // Setting the text after styling is harmless because text, color and background are
        // independent properties of the view.
        helper.setText(R.id.time, item);
    }

    /**
     * Stores the index only, so the adapter has to be notified before the chips redraw.
     */
    public void setSelected(int mPosition) {
        selected = mPosition;
    }
}
