/*
 * Shows game tabs, each made of a name and a drawable-resource icon. The tab at clickId shows its
 * indicator view and a main_red title; every other tab hides the indicator and uses black text.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.GameItemBean;

import java.util.List;

public class GameNameAdapter extends BaseQuickAdapter<GameItemBean, BaseViewHolder> {

    /**
     * -1 means no tab is selected until setClickPosition is called.
     */
    private int clickId=-1;

    private Context context;

    public GameNameAdapter(int layout, List<GameItemBean> data,Context context) {
        super(layout, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameItemBean item) {
        TextView title=helper.getView(R.id.title_game);
        View view=helper.getView(R.id.view);
        ImageView icon=helper.getView(R.id.game_icon);
        LinearLayout layout=helper.getView(R.id.item_layout);
        title.setText(item.getGameName());
        // getImage must return a drawable resource id, since it is resolved through
        // Resources.getDrawable.
        icon.setImageDrawable(context.getResources().getDrawable(item.getImage()));
        int pos=helper.getAdapterPosition();
        if (clickId==pos){
            view.setVisibility(View.VISIBLE);
            title.setTextColor(context.getResources().getColor(R.color.main_red));
        }else {
            // INVISIBLE rather than GONE keeps the indicator's space, so tab content does not
            // shift when the selection moves.
            view.setVisibility(View.INVISIBLE);
            title.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    /**
     * Only stores the index; the caller must refresh the adapter so the old and new tabs are
     * rebound.
     */
    public void setClickPosition(int position){
        this.clickId=position;
    }
}
