/*
 * Binds account detail records into list rows. Each row gets an alternating background, its
 * creation time, a label and colour chosen from the sign of income minus pay, and the net amount
 * without its sign. The stored Context is used only to look up colours and strings during binding.
 */
package com.quanelin.myframe.ui.adapter.mine.safe;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class SafeDetailAdapter extends BaseQuickAdapter<AccountDetailsBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public SafeDetailAdapter(int layoutResId, List<AccountDetailsBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailsBean.DataDTOX.DataDTO item) {
        int position=helper.getPosition();
        LinearLayout linearLayout = helper.getView(R.id.item_bg);
        // Parity picks the stripe colour: positions 0 and 2 get white, and 1 and 3 get color_bg.
        if (position%2==0){
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        helper.setText(R.id.tv_time,item.getCreate_time());
        // A strictly positive net picks zc in blue, while zero or a negative net falls to zr in
        // green. For example, income 50 and pay 20 give 30, so zc; income 20 and pay 50 give -30,
        // so zr.
        if (item.getIncome()-item.getPay()>0){
            helper.setText(R.id.tv_des,context.getResources().getString(R.string.zc));
            helper.setTextColor(R.id.tv_des,context.getResources().getColor(R.color.blue));
        }else {
            helper.setText(R.id.tv_des,context.getResources().getString(R.string.zr));
            helper.setTextColor(R.id.tv_des,context.getResources().getColor(R.color.green));
        }
        // The label already carries the direction, so only the magnitude is printed, and both
        // examples above show double2Str(30).
        helper.setText(R.id.tv_money, CommonUtil.double2Str(Math.abs(item.getIncome()-item.getPay())));
    }
}
