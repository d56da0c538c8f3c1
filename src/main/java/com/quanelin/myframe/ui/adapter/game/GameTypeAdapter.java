/*
 * Multi-type adapter for the game lobby in which each item's view type picks both its layout and
 * its image source. Every bind installs a shimmer on the row's ShimmerFrameLayout and loads the
 * image through GlideUtils.loadImageWithShimmer. The item_game_remen types use edition_icon with
 * game_bg1; the item_lottery_menu types use icon with a square or rectangle placeholder, chosen by
 * isSquaredItem.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class GameTypeAdapter extends BaseMultiItemQuickAdapter<GameListBean.DataDTO, BaseViewHolder> {

    private Context context;

    /**
     * Public flag read at bind time, so changing it affects only rows bound afterwards.
     */
    public Boolean isSquaredItem=false;

    /**
     * BaseMultiItemQuickAdapter takes each row's layout from the type its item reports, so every
     * type an item may carry needs a registration here. Types 0, 2 and 6 share the item_game_remen
     * layout, and the rest use item_lottery_menu.
     */
    public GameTypeAdapter(List<GameListBean.DataDTO> data, Context context) {
        super(data);
        this.context=context;
        addItemType(0, R.layout.item_game_remen);
        addItemType(1, R.layout.item_lottery_menu);
        addItemType(2, R.layout.item_game_remen);
        addItemType(3, R.layout.item_lottery_menu);
        addItemType(4, R.layout.item_lottery_menu);
        addItemType(5, R.layout.item_lottery_menu);
        addItemType(6, R.layout.item_game_remen);
        addItemType(7, R.layout.item_lottery_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean.DataDTO item) {
        ImageView imageView=helper.getView(R.id.item_iv);
        ShimmerFrameLayout shimmerFrameLayout=helper.getView(R.id.shimmer);
        helper.setText(R.id.item_name,item.getName());
        // The shimmer is rebuilt and set on every bind, so a recycled row always carries the same
        // 0.8 base-alpha configuration.
        Shimmer.AlphaHighlightBuilder builder=new Shimmer.AlphaHighlightBuilder();
        builder.setBaseAlpha(0.8f);
        shimmerFrameLayout.setShimmer(builder.build());
        // The view type here is the registered item type, so the branch matches the layout; e.g.
        // an item of type 3 takes the default branch and loads its icon field.
        switch (helper.getItemViewType()){
            case 0:
            case 6:
            case 2:
                GlideUtils.loadImageWithShimmer(context,item.getEdition_icon(), imageView, R.mipmap.game_bg1, R.mipmap.placeholder_circle,shimmerFrameLayout,null);
                break;
            default:
                if (isSquaredItem) {
                    GlideUtils.loadImageWithShimmer(context, item.getIcon(), imageView, R.mipmap.placeholder_square2, shimmerFrameLayout);
                } else {
                    GlideUtils.loadImageWithShimmer(context, item.getIcon(), imageView, R.mipmap.placeholder_rectangle, shimmerFrameLayout);
                }
                break;
        }
        // Maintenance items drop to 30% opacity; other items are shown at full opacity.
        if (item.getIs_wh()==1){
            imageView.setAlpha(0.3f);
        } else {
            imageView.setAlpha(1f);
        }
    }
}
