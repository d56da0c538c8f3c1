/*
 * Formats each prize-pool history item as a list row. The creation time goes in one view, and a
 * styled sentence built from the winner's name and prize goes in another. The markup matches
 * MySkinAdapter, so both lists render the same way.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.room.WheelDeatailBean;

import java.util.List;

public class TurnMoneyDetailAdapter extends BaseQuickAdapter<WheelDeatailBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;
    public TurnMoneyDetailAdapter(int layoutResId, List<WheelDeatailBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WheelDeatailBean.DataDTOX.DataDTO item) {
        helper.setText(R.id.time,item.getCtime());
        TextView textView =(TextView) helper.getView(com.sd.lib.span.R.id.content);
        // For name "B" and prize 8 this shows "B获得奖金池中的8 元现金奖励", with B and 8 highlighted. Null
        // values appear as null.
        textView.setText(Html.fromHtml("<font color='#FFF600'>" + item.getName()+
                "</font><font color='#ffffff'>获得奖金池中的</font><font color='#FFF600'>"+item.getPrize()+
                "</font></font><font color='#FFF600'> 元现金奖励</font>"));
    }
}
