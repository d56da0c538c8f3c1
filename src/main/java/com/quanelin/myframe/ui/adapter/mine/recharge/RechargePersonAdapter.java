/*
 * Binds person entries into rows with a nickname, a formatted balance and three contact buttons,
 * each drawn as on or off. A button is enabled only when its source allows it. Only then is its id
 * registered with holder.addOnClickListener, so BaseQuickAdapter forwards its taps to the owner's
 * item-child click listener.
 */
package com.quanelin.myframe.ui.adapter.mine.recharge;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.RecharePersonBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class RechargePersonAdapter extends BaseQuickAdapter<RecharePersonBean.DataDTO, BaseViewHolder> {
    private Context context;

    public RechargePersonAdapter(int layoutResId, List<RecharePersonBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecharePersonBean.DataDTO dataDTO) {

        holder.setText(R.id.name1, dataDTO.getNickName());
        holder.setText(R.id.money1, CommonUtil.double2Str(Double.valueOf(dataDTO.getBalanceAmount())));

        LinearLayout btn_wx = holder.getView(R.id.btn_wx);
        LinearLayout btn_al = holder.getView(R.id.btn_al);
        LinearLayout btn_zx = holder.getView(R.id.btn_zx);

        dataDTO.getQqAccount();
        String wx = dataDTO.getWechatAccount();
        String al = dataDTO.getAlipayAccount();

        // btn_zx is enabled only when getImStatus is exactly the string "1". Any other value, null
        // included, draws it off and makes it unclickable.
        if("1".equals(dataDTO.getImStatus())){
            //启用状态
            btn_zx.setBackground(context.getResources().getDrawable(R.drawable.person_on_bg));
            btn_zx.setClickable(true);
            holder.addOnClickListener(R.id.btn_zx);
        }else{
            //禁用状态
            btn_zx.setBackground(context.getResources().getDrawable(R.drawable.person_off_bg));
            btn_zx.setClickable(false);
        }

        // Only an empty string turns the button off. A null account does not equal "" and so takes
        // the enabled branch.
        if ("".equals(wx)) {
            btn_wx.setBackground(context.getResources().getDrawable(R.drawable.person_off_bg));
            btn_wx.setClickable(false);
        } else {
            btn_wx.setBackground(context.getResources().getDrawable(R.drawable.person_on_bg));
            btn_wx.setClickable(true);
            holder.addOnClickListener(R.id.btn_wx);
        }
        // The same rule applies to the btn_al account: "" disables it, and any other value enables
        // it and registers its click.
        if ("".equals(al)) {
            btn_al.setBackground(context.getResources().getDrawable(R.drawable.person_off_bg));
            btn_al.setClickable(false);
        } else {
            btn_al.setBackground(context.getResources().getDrawable(R.drawable.person_on_bg));
            btn_al.setClickable(true);
            holder.addOnClickListener(R.id.btn_al);
        }
    }
}
