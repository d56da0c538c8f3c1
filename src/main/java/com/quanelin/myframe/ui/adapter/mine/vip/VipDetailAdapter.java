/*
 * Binds VIP level settings into striped rows. Each row shows the level flag after the vip string,
 * the level money scaled down by 10000, and three amounts, each followed by the yuan string. The
 * stored Context is used only for resource lookups.
 */
package com.quanelin.myframe.ui.adapter.mine.vip;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class VipDetailAdapter extends BaseQuickAdapter<VipInfoBean.DataDTO.VipSetListDTO, BaseViewHolder> {
    private Context context;

    public VipDetailAdapter(int layoutResId, List<VipInfoBean.DataDTO.VipSetListDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfoBean.DataDTO.VipSetListDTO item) {
        int position=helper.getPosition();
        LinearLayout linearLayout = helper.getView(R.id.item_bg);
        // Even positions get white and odd ones get color_bg.
        if (position%2==0){
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        helper.setText(R.id.vip_level,context.getResources().getString(R.string.vip)+item.getLevel_flag());
        // This is plain double division followed by string concatenation, so Java's default double
        // formatting applies here, not double2Str. For example, 50000 prints as 5.0 and 12345 as
        // 1.2345, each followed by the wan string.
        helper.setText(R.id.vip_total,item.getLevel_money()/10000.0+context.getResources().getString(R.string.wan));
        // getJjcj, getZfl and getYfl are each formatted with double2Str and then get the yuan
        // string appended.
        helper.setText(R.id.vip_jinji, CommonUtil.double2Str(item.getJjcj())+context.getResources().getString(R.string.yuan));
        helper.setText(R.id.vip_tv_week,CommonUtil.double2Str(item.getZfl())+context.getResources().getString(R.string.yuan));
        helper.setText(R.id.vip_mouth,CommonUtil.double2Str( item.getYfl())+context.getResources().getString(R.string.yuan));
    }
}
