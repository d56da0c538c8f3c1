/*
 * Binds a grid of game entries, each with a name and an icon loaded through GlideUtils with
 * shimmer. The final position becomes a fixed "more" tile. The adapter keeps its own reference to
 * the list passed to the constructor and compares each bind position against that list's size.
 */
package com.quanelin.myframe.ui.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.HomeHotGameBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class HomeLotteryMenuAdapter extends BaseQuickAdapter<HomeHotGameBean.DataDTO, BaseViewHolder> {

    private Context context;
    private List<HomeHotGameBean.DataDTO> data;
    /**
     * Glide resizes every loaded icon to 150 by 150 pixels.
     */
    RequestOptions options = new RequestOptions().override(150, 150);

    public HomeLotteryMenuAdapter(int layoutResId, @Nullable List<HomeHotGameBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeHotGameBean.DataDTO item) {

        ImageView iv = helper.getView(R.id.item_iv);
        ShimmerFrameLayout shimmerLayout = helper.getView(R.id.shimmer);
        // The last position always shows the ic_more icon and the gd string instead of its item.
        // With 8 items, position 7's own name and icon are never displayed.
        if (helper.getPosition() == data.size() - 1) {
            GlideUtils glideUtils = new GlideUtils();
            // No image is loaded on this branch, so the shimmer is set fully opaque and stopped at
            // once.
            shimmerLayout.setShimmer(glideUtils.setShimmerAlpha(1f));
            shimmerLayout.stopShimmer();
            iv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_more));
            helper.setText(R.id.item_name, context.getResources().getString(R.string.gd));
        } else {
            GlideUtils glideUtils = new GlideUtils();
            shimmerLayout.setShimmer(glideUtils.setShimmerAlpha(0.8f));
            GlideUtils.loadImageWithShimmer(context, item.getEdition_icon(), iv, R.mipmap.game_bg1, R.mipmap.placeholder_circle, shimmerLayout, options);
            helper.setText(R.id.item_name, item.getName());
        }
    }
}
