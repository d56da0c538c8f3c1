/*
 * Binds each prize record of the skin wheel to a list row. The creation time goes to the time
 * view, and the name and prize are spliced into an HTML string shown in the content view.
 * BaseQuickAdapter calls convert once for each row it shows, reusing holders.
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

/**
 * 皮肤转盘我的记录 使用适配器
 * **/
public class MySkinAdapter extends BaseQuickAdapter<WheelDeatailBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;
    public MySkinAdapter(int layoutResId, List<WheelDeatailBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WheelDeatailBean.DataDTOX.DataDTO item) {
        // The two view ids come from R classes in different packages. Both ids must exist in the
        // layout passed as layoutResId.
        helper.setText(R.id.time,item.getCtime());
        TextView textView =(TextView) helper.getView(com.sd.lib.span.R.id.content);
        // For name "A" and prize 50 the row reads "A获得奖金池中的50 元现金奖励", with A and 50 in #FFF600 and
        // the middle text in white. A null field prints as the text null.
        textView.setText(Html.fromHtml("<font color='#FFF600'>" +
                item.getName()+"</font><font color='#ffffff'>获得奖金池中的</font><font " +
                "color='#FFF600'>"+item.getPrize()+"</font></font><font color='#FFF600'> 元现金奖励</font>"));
    }
}
