/*
 * Binds each followed host to a list row: the live image loads through GlideUtils into a circular
 * view, the host name fills tv_name, and a GIF marker shows only while the host is flagged live.
 * Taps on gz_status are only registered here, so the screen that owns the adapter must handle them
 * in its item-child click listener.
 */
package com.quanelin.myframe.ui.adapter.mine;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FollowAnchorAdapter extends BaseQuickAdapter<VideoListBean.DataDTOX.DataDTO, BaseViewHolder> {
    private Context context;

    public FollowAnchorAdapter(int layoutResId, List<VideoListBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataDTOX.DataDTO item) {
        int cornerRad = 0;
        CircleImageView iv_image = (CircleImageView) helper.getView(R.id.iv_image);
        GlideUtils.loadImage(context, item.getLiveImage(), iv_image, cornerRad, null);
        helper.setText(R.id.tv_name, item.getHostName());

        GifImageView gv_live_zbb = (GifImageView) helper.getView(R.id.gv_live_zbb);
        // Only the exact string "1" shows the GIF, and any other value, null included, hides it
        // with GONE, which also frees its layout space. Both branches set visibility because
        // recycled rows keep the previous row's state.
        if ("1".equals(item.getLiveIn())) {
            gv_live_zbb.setVisibility(View.VISIBLE);
        } else {
            gv_live_zbb.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.gz_status);
    }
}
