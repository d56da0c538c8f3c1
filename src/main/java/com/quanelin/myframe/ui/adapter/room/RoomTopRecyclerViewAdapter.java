/*
 * Shows each top category by writing its name into tv_type_name. The row layout comes from the
 * constructor, and the CommonAdapter base calls convert for each position.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.TopTypeModel;

import java.util.List;

public class RoomTopRecyclerViewAdapter extends CommonAdapter<TopTypeModel> {

    private Context mContext;

    public RoomTopRecyclerViewAdapter(Context context, int layoutId, List<TopTypeModel> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TopTypeModel model, int layoutPosition) {
        holder.setText(R.id.tv_type_name, model.getName());
    }
}
