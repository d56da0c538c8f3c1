/*
 * Shows withdrawal account choices with one row marked as chosen. The constructor picks the first
 * choice from the entries' isDv flags. convert compares each row's adapter position with that
 * choice to show ic_choose or ic_unchoose, and setClickPosition lets the caller move the choice.
 */
package com.quanelin.myframe.ui.adapter.mine.withdrawal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class WithdrawStyleAdapter extends BaseQuickAdapter<WithdrawalMoneyBean.DataDTO.ResultListDTO, BaseViewHolder> {
    private Context context;
    public WithdrawStyleAdapter(int layoutResId, List<WithdrawalMoneyBean.DataDTO.ResultListDTO> data,Context context) {
        super(layoutResId, data);
        this.context=context;
        // The list must be non-null. If several entries return true from isDv, the last one wins;
        // if none does, clickId stays -1 and no row is marked.
        for (int i=0;i<data.size();i++){
            if (data.get(i).isDv()){
                clickId=i;
            }
        }
    }
    /**
     * Field initializers run before the constructor body, so this -1 is set before the loop above
     * even though it appears later in the source.
     */
    private int clickId=-1;
    @Override
    protected void convert(BaseViewHolder helper, WithdrawalMoneyBean.DataDTO.ResultListDTO item) {
        ImageView imageView = helper.getView(R.id.iv_choose);
        TextView card_num = helper.getView(R.id.card_num );
        ImageView card_icon=helper.getView(R.id.icon);
        int position = helper.getAdapterPosition();
        String card = item.getBank_account();
        // Passes start 0 and end length minus 4 to getStarString, so a 16-character account gives
        // 0 and 12. The account must be non-null.
        card_num.setText(context.getResources().getString(R.string.wh) + CommonUtil.getStarString(card,0,card.length() - 4));
        if (clickId==position){
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_choose));
        }else { imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unchoose));}
        helper.setText(R.id.card_name,item.getBank_name());
        GlideUtils.loadImage(context,item.getBank_icon(),card_icon,0,null);

    }
    /**
     * This only stores the index. Rows already on screen keep their image until they are bound
     * again, so the caller has to refresh the adapter.
     */
    public void setClickPosition(int clickId){
        this.clickId=clickId;
    }
}
