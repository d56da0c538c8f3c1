/*
 * Shows each site message's title, creation time and content in its row through BaseQuickAdapter's
 * convert, which the library calls for each row it binds. The context and the hosting
 * MessageCenterActivity are taken at construction and kept in fields.
 */
package com.quanelin.myframe.ui.adapter.mine.message;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.MessageInsideBean;
import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;

import java.util.List;

/**
 * 站内信: title, time and content of each site message; created with the hosting message centre.
 */
public class MessageInsideAdapter extends BaseQuickAdapter<MessageInsideBean.DataDTO, BaseViewHolder> {
    private Context context;
    private MessageCenterActivity activity;

    public MessageInsideAdapter(int layoutResId, List<MessageInsideBean.DataDTO> data, Context context, MessageCenterActivity activity) {
        super(layoutResId, data);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInsideBean.DataDTO item) {
        // Each call sets all three text views, so a recycled row never keeps text from the message
        // it showed before.
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getCreate_time());
        helper.setText(R.id.content, item.getContent());
    }
}
