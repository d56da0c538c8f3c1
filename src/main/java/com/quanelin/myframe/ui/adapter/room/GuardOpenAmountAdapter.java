/*
 * Binds each guard purchase option to a price row and marks the option whose flag is set as
 * selected. Each row shows the period label, the price and a per-month figure, plus a bonus-days
 * note when bonus days exist.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.view.View;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

/**
 * 守护开通价格布局
 */
public class GuardOpenAmountAdapter extends CommonAdapter<RoomGuardOpenModel.GuardConfig> {

    private Context mContext;

    public GuardOpenAmountAdapter(Context context, int layoutId, List<RoomGuardOpenModel.GuardConfig> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomGuardOpenModel.GuardConfig item, int position) {
        // Both branches set the selected state explicitly because row views are recycled. A state
        // left over from a previous item must be cleared.
        if (item.isFlag()){
            holder.getView(R.id.ll_guard_amount).setSelected(true);
        }else {
            holder.getView(R.id.ll_guard_amount).setSelected(false);
        }
        if (item.getGiveday()==0){
            // INVISIBLE hides the note but keeps its space, so rows with and without bonus days
            // keep the same layout.
            holder.getView(R.id.tv_discount).setVisibility(View.INVISIBLE);
        } else {
            holder.setVisible(R.id.tv_discount,true).setText(R.id.tv_discount, "(赠送"+item.getGiveday()+"天)");
        }
        holder.setText(R.id.tv_mouth, item.getSpecifications());
        // Appending the empty string turns the formatted price into a String for setText.
        holder.setText(R.id.tv_amount, SDFormatUtil.doubleTransform2(item.getPrice())+"" );
        holder.setText(R.id.tv_every_price, "折合"+item.getDiscountPrice() + "/月");
    }
}
