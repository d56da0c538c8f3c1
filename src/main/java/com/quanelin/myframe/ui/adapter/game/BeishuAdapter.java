/*
 * Renders a list of strings as chips in which only the row at the stored click position gets the
 * lottery_money_on background and white text; every other row gets lottery_money_un and black
 * text. The caller sets that position with setClickPosition, and the look changes only when rows
 * are bound again.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;

import java.util.List;

public class BeishuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    private int clickId=-1;

    private Context context;

    public BeishuAdapter(int layout, List<String> data, Context context) {
        super(layout, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout layout=helper.getView(R.id.item_layout);
        TextView textView=helper.getView(R.id.tv_bs);
        TextView tv_fuhao=helper.getView(R.id.fuhao);
        helper.setText(R.id.tv_bs,item);
        // Comparing the holder's adapter position rather than the item text means equal strings at
        // different positions are highlighted independently.
        int pos=helper.getAdapterPosition();
        if (clickId==pos){
            layout.setBackground(context.getResources().getDrawable(R.drawable.lottery_money_on));
            textView.setTextColor(context.getResources().getColor(com.allen.library.R.color.white));
            tv_fuhao.setTextColor(context.getResources().getColor(com.allen.library.R.color.white));
        }else {
            layout.setBackground(context.getResources().getDrawable(R.drawable.lottery_money_un));
            textView.setTextColor(context.getResources().getColor(R.color.black));
            tv_fuhao.setTextColor(context.getResources().getColor(R.color.black));
        }

    }

    /**
     * Only stores the index; rows already on screen keep their old colours until they are rebound,
     * e.g. by notifyDataSetChanged.
     */
    public void setClickPosition(int position){
        this.clickId=position;
    }
}
