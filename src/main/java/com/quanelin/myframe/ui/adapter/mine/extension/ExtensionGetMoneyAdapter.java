/*
 * Renders reward rows with alternating white and color_bg backgrounds, showing each record's
 * creation time and its commission formatted through CommonUtil.double2Str. Only the item and the
 * holder position feed each row.
 */
package com.quanelin.myframe.ui.adapter.mine.extension;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.ExtensionRewardBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class ExtensionGetMoneyAdapter extends BaseQuickAdapter<ExtensionRewardBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public ExtensionGetMoneyAdapter(int layoutResId, List<ExtensionRewardBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionRewardBean.DataDTOX.DataDTO item) {
        // An even position gives white and an odd one color_bg. Setting the color in both branches
        // keeps recycled rows from showing a stale stripe.
        int position = helper.getPosition();
        LinearLayout itemBg = helper.getView(R.id.item_bg);
        if (position % 2 == 0) {
            itemBg.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        } else {
            itemBg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        helper.setText(R.id.tv_time, item.getCreate_time());
        // The commission is placed in the tv_status view, not in a view named for money.
        helper.setText(R.id.tv_status, CommonUtil.double2Str(item.getCommission()));
    }
}
