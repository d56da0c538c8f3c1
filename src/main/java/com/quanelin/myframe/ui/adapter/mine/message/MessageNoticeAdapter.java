/*
 * Shows each system notice's title, creation time and content in its row through
 * BaseQuickAdapter's convert, which the library calls for each row it binds.
 */
package com.quanelin.myframe.ui.adapter.mine.message;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.MessageNoticeBean;

import java.util.List;

/**
 * 系统公告: title, time and content of each notice.
 */
public class MessageNoticeAdapter extends BaseQuickAdapter<MessageNoticeBean.DataDTO, BaseViewHolder> {
    private Context context;

    public MessageNoticeAdapter(int layoutResId, List<MessageNoticeBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean.DataDTO item) {
        // All three text views are set on every call, so a reused row never shows text left from
        // an earlier notice.
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getCreate_time());
        helper.setText(R.id.content, item.getContent());
    }
}
