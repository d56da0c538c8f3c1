/*
 * Renders account ledger rows with striped backgrounds, a creation time, a description, and pay,
 * income and total amounts formatted through CommonUtil.double2Str. Each row depends only on its
 * own item and position, so no state is kept between calls.
 */
package com.quanelin.myframe.ui.adapter.mine.account;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class AccountDetailsAdapter extends BaseQuickAdapter<AccountDetailsBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public AccountDetailsAdapter(int layoutResId, List<AccountDetailsBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailsBean.DataDTOX.DataDTO item) {
        // Even positions get white and odd ones color_bg, so rows 0, 1 and 2 are white, grey-toned
        // and white. Both branches set a color so a recycled view never keeps the wrong stripe.
        int position = helper.getPosition();
        LinearLayout itemBg = helper.getView(R.id.item_bg);
        if (position % 2 == 0) {
            itemBg.setBackgroundColor(context.getResources().getColor(com.allen.library.R.color.white));
        } else {
            itemBg.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        // Appending an empty string turns create_time into text whatever its type. A null object
        // would therefore display as the word "null".
        helper.setText(R.id.tv_time, item.getCreate_time()+"");
        helper.setText(R.id.tv_status, item.getDes());
        helper.setText(R.id.tv_zhifu,CommonUtil.double2Str(item.getPay()));
        helper.setText(R.id.shouru,CommonUtil.double2Str(item.getIncome()));
        helper.setText(R.id.jine,CommonUtil.double2Str(item.getTotal()));
    }
}
