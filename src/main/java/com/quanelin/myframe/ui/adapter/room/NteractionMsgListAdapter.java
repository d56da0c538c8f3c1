/*
 * Binds each interaction message to a row that shows only its message text.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.NteractionMsgBean;

import java.util.List;

/**
 * 互动消息列表
 */
public class NteractionMsgListAdapter extends CommonAdapter<NteractionMsgBean.DataBean> {

    private Context mContext;

    public NteractionMsgListAdapter(Context context, int layoutId, List<NteractionMsgBean.DataBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, NteractionMsgBean.DataBean item, int position) {

        holder.setText(R.id.tv_content,item.getMsg());
    }
}
