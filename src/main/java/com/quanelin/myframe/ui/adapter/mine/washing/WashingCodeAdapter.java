/*
 * Binds per-platform entries into striped rows showing the platform name, the code amount, the
 * rate as a percentage and the clean amount. Every number goes through double2Str.
 */
package com.quanelin.myframe.ui.adapter.mine.washing;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class WashingCodeAdapter extends BaseQuickAdapter<WashCodeBean.DataDTO.TypeListDTO.PlatformsDTO, BaseViewHolder> {

    private Context context;

    public WashingCodeAdapter(int layoutResId, List<WashCodeBean.DataDTO.TypeListDTO.PlatformsDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCodeBean.DataDTO.TypeListDTO.PlatformsDTO item) {
        int position=helper.getPosition();
        LinearLayout linearLayout = helper.getView(R.id.layout_bg);
        // Even positions get white and odd ones get color_bg. This layout's row container is
        // layout_bg.
        if (position%2==0){
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.some, CommonUtil.double2Str(item.getCode_amount()));
        // The rate is multiplied by 100 before formatting and then gets a literal percent sign
        // appended, so a rate of 0.5 is passed on as 50.0.
        helper.setText(R.id.bili, CommonUtil.double2Str(item.getRate_clean()*100)+"%");
        helper.setText(R.id.money,CommonUtil.double2Str( item.getClean_amount()));
    }


}
