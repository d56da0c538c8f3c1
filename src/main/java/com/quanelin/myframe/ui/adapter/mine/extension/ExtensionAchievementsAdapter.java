/*
 * Renders promotion achievement rows with striped backgrounds, showing the code, the creation
 * time, the commission formatted by CommonUtil.double2Str, and the level joined to the daili
 * string resource. Nothing is cached between rows.
 */
package com.quanelin.myframe.ui.adapter.mine.extension;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.ExtensionUserBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class ExtensionAchievementsAdapter extends BaseQuickAdapter<ExtensionUserBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public ExtensionAchievementsAdapter(int layoutResId, List<ExtensionUserBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionUserBean.DataDTOX.DataDTO item) {
        // Parity picks the stripe: position 4 is white and position 5 is color_bg. Both cases are
        // set so that recycled views are recolored.
        int position = helper.getPosition();
        LinearLayout itemBg = helper.getView(R.id.item_bg);
        if (position % 2 == 0) {
            itemBg.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        } else {
            itemBg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        helper.setText(R.id.tv_id, item.getCode());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_money, CommonUtil.double2Str(item.getCommission()));
        // The level and the resource text are joined with no separator, so level 3 displays as "3"
        // directly followed by that text.
        helper.setText(R.id.tv_level, item.getLevel() + context.getResources().getString(R.string.daili));
    }
}
