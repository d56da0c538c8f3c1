/*
 * Shows bound withdrawal cards. Each card sits on a left-to-right gradient built from the entry's
 * own start and end colours and shows the bank name, the account passed through getStarString, the
 * bank icon and an init_account button. That button is registered as a child click, so taps reach
 * the adapter's item-child click listener with the row position instead of being handled here. The
 * constructor also sets clickId from the isDv flags, the same way WithdrawStyleAdapter does.
 */
package com.quanelin.myframe.ui.adapter.mine.withdrawal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.keswe.hjhsstwo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class WithdrawalCardAdapter extends BaseQuickAdapter<WithdrawalMoneyBean.DataDTO.ResultListDTO, BaseViewHolder> {
    private Context context;

    public WithdrawalCardAdapter(int layoutResId, List<WithdrawalMoneyBean.DataDTO.ResultListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // The same rule as WithdrawStyleAdapter applies: the last entry with isDv true wins, -1
        // stays if none does, and the list must be non-null.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isDv()) {
                clickId = i;
            }
        }
    }

    /**
     * The field initializer sets this to -1 before the constructor loop runs.
     */
    private int clickId = -1;

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalMoneyBean.DataDTO.ResultListDTO item) {
        helper.getAdapterPosition();
        ImageView card_icon = helper.getView(R.id.icon);
        TextView textView = helper.getView(R.id.init_account);
        LinearLayout linearLayout = helper.getView(R.id.layout_bankcard_bg);
        helper.setText(R.id.bank_name, item.getBank_name());
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else. Both colour strings from the entry must
        // therefore be in such a form.
        int[] colors = {Color.parseColor(item.getColor_start()), Color.parseColor(item.getColor_end())};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // The corner radius is given in pixels.
        gd.setCornerRadius(10f);
        linearLayout.setBackgroundDrawable(gd);
        String card = item.getBank_account();
        helper.setText(R.id.bank_account, CommonUtil.getStarString(card, 0, card.length() - 4));
        GlideUtils.loadImage(context, item.getBank_icon(), card_icon, 0, null);
        helper.addOnClickListener(R.id.init_account);
        // The button's text, background and text colour are the same on every row and are set
        // again on each bind.
        textView.setText(context.getResources().getString(R.string.jcbd));
        textView.setBackground(context.getResources().getDrawable(R.drawable.mine_btn_unlogin1));
        textView.setTextColor(context.getResources().getColor(R.color.color_auxiliary_fond_grey));
    }

    public void setClickPosition(int clickId) {
        this.clickId = clickId;
    }
}
