/*
 * Binds flow records into striped rows showing the creation time, the income and cur amounts, and
 * a status image chosen by comparing cur with income.
 */
package com.quanelin.myframe.ui.adapter.mine.withdrawal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.WithdrawlFolwBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class WithdrawalDetailsAdapter extends BaseQuickAdapter<WithdrawlFolwBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public WithdrawalDetailsAdapter(int layoutResId, List<WithdrawlFolwBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawlFolwBean.DataDTOX.DataDTO item) {
        int position=helper.getPosition();
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.tv_dmxq,CommonUtil.double2Str(item.getIncome()));
        helper.setText(R.id.tv_sjdm,CommonUtil.double2Str(item.getCur()));
        ImageView img = helper.getView(R.id.iv_status);
        double v = item.getCur() - item.getIncome();
        // If cur is at or above income the row shows ic_icon_yes, and if it is below it shows
        // ic_icon_no. For example, cur 100 with income 80 gives 20, so yes; equal values give 0,
        // so yes; cur 50 with income 80 gives -30, so no.
        if (v>=0){
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_yes));
        }else {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_no));
        }
        LinearLayout linearLayout = helper.getView(R.id.item_bg);
        // Even positions get white and odd ones get color_bg.
        if (position%2==0){
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
    }
}
