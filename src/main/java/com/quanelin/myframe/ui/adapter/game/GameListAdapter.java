/*
 * Binds a game entry's name and edition icon. The placeholder image is chosen by the category type
 * given at construction rather than by each item, and the icon is dimmed when the entry's is_wh
 * flag is 1.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class GameListAdapter extends BaseQuickAdapter<GameListBean.DataDTO, BaseViewHolder> {

    private Context context;

    /**
     * Fixed for the whole list; its only use is to pick the placeholder passed to
     * GlideUtils.loadImage.
     */
    private int  type;

    public GameListAdapter(int layoutResId, List<GameListBean.DataDTO> data, Context context,int type) {
        super(layoutResId, data);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean.DataDTO item) {
        ImageView imageView=helper.getView(R.id.item_iv);
        helper.setText(R.id.item_name,item.getName());
        // Types 0, 2 and 6 use game_bg1, types 3 and 5 use game_bg4, types 1 and 7 use game_bg3,
        // and type 4 uses game_bg2. Any other type loads no image, leaving the view with what it
        // showed before; e.g. type 5 loads edition_icon with game_bg4 as the placeholder.
        switch (type){
            case 0:
            case 6:
            case 2:
                GlideUtils.loadImage(context,item.getEdition_icon(),imageView,R.mipmap.game_bg1,null);
                break;
            case 5:
            case 3:
                GlideUtils.loadImage(context,item.getEdition_icon(),imageView,R.mipmap.game_bg4,null);
                break;
            case 7:
            case 1:
                GlideUtils.loadImage(context,item.getEdition_icon(),imageView,R.mipmap.game_bg3,null);
                break;
            case 4:
                GlideUtils.loadImage(context,item.getEdition_icon(),imageView,R.mipmap.game_bg2,null);
                break;
            default:
                break;
        }
        // An is_wh value of 1 draws the icon at 30% opacity.
        if (item.getIs_wh()==1){
            imageView.setAlpha(0.3f);
        }
    }
}
