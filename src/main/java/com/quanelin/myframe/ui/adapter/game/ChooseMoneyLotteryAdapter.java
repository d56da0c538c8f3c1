/*
 * Displays money amounts as a single-choice list. The row whose adapter position equals clickId is
 * drawn with the lottery_money_on background and white text in both the amount and symbol views,
 * and all others with lottery_money_un and black text.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;

import java.util.List;

public class ChooseMoneyLotteryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 selects nothing at first, and any index outside the list behaves the same way.
     */
    private int clickId=-1;

    private Context context;

    public ChooseMoneyLotteryAdapter(int layout, List<String> data,Context context) {
        super(layout, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout layout=helper.getView(R.id.item_layout);
        TextView textView=helper.getView(R.id.money);
        TextView tv_fuhao=helper.getView(R.id.fuhao);
        helper.setText(R.id.money,item);
        // For example, after setClickPosition(2) and a refresh, the third row is highlighted and
        // every other row is drawn plain.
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
     * Only records the position; the caller must refresh the adapter for rows already shown to
     * change colour.
     */
    public void setClickPosition(int position){
        this.clickId=position;
    }
}
