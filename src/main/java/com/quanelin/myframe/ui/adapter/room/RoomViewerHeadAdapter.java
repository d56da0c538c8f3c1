/*
 * Shows the avatar of each room viewer by loading getHead_img into iv_touxiang_zb through
 * GlideUtils.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.Viewer;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class RoomViewerHeadAdapter  extends CommonAdapter<Viewer.ViewerInfo> {
    private Context mContext;

    public RoomViewerHeadAdapter(Context context, int layoutId, List<Viewer.ViewerInfo> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Viewer.ViewerInfo model, int layoutPosition) {
        // Unlike the other adapters here, which pass 0, this call gives GlideUtils
        // R.mipmap.ic_default_head as its fourth argument.
        GlideUtils.loadImage(mContext, model.getHead_img(), (ImageView) holder.getView(R.id.iv_touxiang_zb), R.mipmap.ic_default_head, null);
    }
}
