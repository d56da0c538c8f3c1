/*
 * Binds one live-room tile per item: a cover image loaded through GlideUtils with a shimmer
 * effect, a viewer count, the title, the host name and a type label. The application's agent value
 * decides whether the label is shown at all. When it is shown, its text and background come from
 * the item's pay flag.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * The caller supplies the row layout, which must contain the item_iv, shimmer, num, content, type
 * and title views.
 */
public class HomeLotteryLiveAdapter extends BaseQuickAdapter<VideoListBean.DataDTOX.DataDTO, BaseViewHolder> {

    private Context context;
    public HomeLotteryLiveAdapter(int layoutResId, @Nullable List<VideoListBean.DataDTOX.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataDTOX.DataDTO item) {

        ImageView iv = helper.getView(R.id.item_iv);
        ShimmerFrameLayout shimmerLayout = helper.getView(R.id.shimmer);
        GlideUtils glideUtils = new GlideUtils();
        shimmerLayout.setShimmer(glideUtils.setShimmerAlpha(0.8f));
        GlideUtils.loadImageWithShimmer(context, item.getLiveImage(), iv,R.mipmap.live_error, R.mipmap.placeholder_square, shimmerLayout, null);
        // The shown count is the watch number times seven, so "12" shows "84". The string must
        // parse as an int, or parseInt throws NumberFormatException.
        helper.setText(R.id.num, (Integer.parseInt(item.getWatchNumber())*7+""));
        helper.setText(R.id.content, item.getTitle());
        TextView finalTypeTV = helper.getView(R.id.type);

        if (MyApplication.getAGENT() != "77mm") {
            finalTypeTV.setVisibility(View.VISIBLE);
            // Pay flag "0" shows the lottery name on a purple background at full opacity. Flag "1"
            // shows the ffzb string at 0.4 alpha. Any other value leaves the text, background and
            // alpha the view already had.
            if ("0".equals(item.getIsLivePay())) {
                finalTypeTV.setText(item.getLotteryName());
                finalTypeTV.setBackground(context.getResources().getDrawable(R.drawable.btn_video_title_purple_shape));
                finalTypeTV.setAlpha(1);
            } else if ("1".equals(item.getIsLivePay())) {
                finalTypeTV.setText(context.getResources().getString(R.string.ffzb));
                finalTypeTV.setBackground(context.getResources().getDrawable(R.drawable.pop_updata1));
                finalTypeTV.setAlpha(0.4f);
            }
        }else {
            finalTypeTV.setVisibility(View.GONE);
        }
        helper.setText(R.id.title, item.getHostName());

    }
}
