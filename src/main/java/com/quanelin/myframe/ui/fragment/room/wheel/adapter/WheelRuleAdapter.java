/*
 * Shows a list of plain rule strings, one per row. Each string is written as-is into the tv_rule
 * view of the layout given to the constructor.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;

import java.util.List;

/**
 * 转盘规则 使用适配器
 * **/
public class WheelRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WheelRuleAdapter(int layoutResId, List<String> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An empty string still takes up a row, just with blank text.
        helper.setText(R.id.tv_rule,item);
    }
}
