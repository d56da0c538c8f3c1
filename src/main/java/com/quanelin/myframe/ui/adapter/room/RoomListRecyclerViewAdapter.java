/*
 * Binds each live room entry to a BaseQuickAdapter row, showing the host name, the title, a watch
 * count and the cover image.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * 播放列表类型
 */
public class RoomListRecyclerViewAdapter extends BaseQuickAdapter<VideoListBean.DataDTOX.DataDTO, BaseViewHolder> {


    private Context mContext;

    public RoomListRecyclerViewAdapter(int layoutResId, List<VideoListBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        mContext=context;
    }



    @Override
    protected void convert(  BaseViewHolder holder,   VideoListBean.DataDTOX.DataDTO bean) {
        holder.setText(R.id.tv_nick_name, bean.getHostName());
        holder.setText(R.id.tv_live_status, bean.getTitle());
        // The watch number arrives as a string and is parsed with Integer.parseInt, then
        // multiplied by 7 before display, so "12" shows as "84". A null or non-numeric value
        // throws NumberFormatException here.
        holder.setText(R.id.tv_watch_num,  "" + Integer.parseInt(bean.getWatchNumber())*7);
        ImageView imageView = holder.getView(R.id.img_room);
        GlideUtils.loadImage(mContext, bean.getLiveImage(),imageView, 0, null);
    }

}
