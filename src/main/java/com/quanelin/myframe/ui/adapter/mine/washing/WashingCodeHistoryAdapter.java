/*
 * Binds history log entries into striped rows showing the entry time, the code amount and the
 * clean amount. Both numbers are formatted through double2Str.
 */
package com.quanelin.myframe.ui.adapter.mine.washing;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.WashCodeLogHsitoryBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class WashingCodeHistoryAdapter extends BaseQuickAdapter<WashCodeLogHsitoryBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, WashCodeLogHsitoryBean.DataDTOX.DataDTO item) {
        int position = helper.getPosition();
        LinearLayout linearLayout = helper.getView(R.id.layout_bg);
        if (position % 2 == 0) {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        // These view ids match the ones in WashingCodeAdapter but hold different fields here: name
        // gets the time, and bili gets the clean amount instead of a rate.
        helper.setText(R.id.name, item.getC_time());
        helper.setText(R.id.some, CommonUtil.double2Str(item.getCode_amount()));
        helper.setText(R.id.bili, CommonUtil.double2Str(item.getClean_amount()));
    }

    /**
     * This constructor is declared after convert, but convert only runs when the list binds rows,
     * and that happens after construction has stored the Context.
     */
    public WashingCodeHistoryAdapter(int layoutResId, List<WashCodeLogHsitoryBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

}
