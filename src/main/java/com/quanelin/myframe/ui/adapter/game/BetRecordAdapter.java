/*
 * Binds a bet-history record to a row: the issue number, the cost followed by the yuan unit, and a
 * result label chosen from the record's status.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryBetRecordBean;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class BetRecordAdapter extends BaseQuickAdapter<LotteryBetRecordBean.DataDTOX.DataDTO, BaseViewHolder> {


    public BetRecordAdapter(int layout, List<LotteryBetRecordBean.DataDTOX.DataDTO> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryBetRecordBean.DataDTOX.DataDTO item) {
        int status=item.getStatus();
        TextView tvStatus=helper.getView(R.id.zhongjiang);
        helper.setText(R.id.qishu,item.getIssue());
        helper.setText(R.id.money, CommonUtil.double2Str(Double.valueOf(item.getCost())) +"元");
        // 0 means the draw is pending, 1 means a win and shows the prize amount, and 2 means no
        // win. Any other status sets no text, so the label keeps whatever the recycled view held.
        switch (status){
            case 0:
                tvStatus.setText("待开奖");
                break;
            case 1:
                tvStatus.setText("中奖"+CommonUtil.double2Str(Double.valueOf(item.getPrize()))+"元");
                break;
            case 2:
                tvStatus.setText("未中奖");
                break;
            default:
                break;
        }
    }
}
