/*
 * Binds a list of lottery members to rows that show the avatar, nickname, prize and live markers,
 * and reports row taps to a listener. currentIndex holds the single highlighted row. A tap
 * unselects the old row, moves currentIndex to the tapped item, lights that row's glow views and
 * calls the listener. setClickable turns tap handling off without removing the listeners.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fanwe.library.view.CircleImageView;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class PlayerListAdapter extends BaseQuickAdapter<LotteryMemberBean.LotteryMemberBeanDATADTO, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private Integer currentIndex = 0;

    private boolean globalParent = true;

    private Context context;

    private PlayerLisItemClickListener playerLisItemClickListener;


    public PlayerListAdapter(Context context, int layoutResId, List<LotteryMemberBean.LotteryMemberBeanDATADTO> data, PlayerLisItemClickListener playerLisItemClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.playerLisItemClickListener = playerLisItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryMemberBean.LotteryMemberBeanDATADTO item) {
        CircleImageView img = holder.getView(R.id.user_head);
        GlideUtils.loadImage(context, item.getHeadImage(), img, R.mipmap.ic_default_head, null);
        holder.setText(R.id.user_id_name, item.getNickName());

        holder.getView(R.id.globalParent).setOnClickListener(view -> {
            if (!globalParent) {
                return;
            }
            setAsUnselect(currentIndex);
            // indexOf searches by equals, so if two items compare equal, the highlight goes to the
            // first of them.
            currentIndex = getData().indexOf(item);
            holder.getView(R.id.live_glow1).setVisibility(View.VISIBLE);
            holder.getView(R.id.live_glow).setVisibility(View.VISIBLE);
            playerLisItemClickListener.onPlayersItemClick(view, currentIndex, item);
        });
        if (item.getStatus() == 0) {
            holder.getView(R.id.live).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.live).setVisibility(View.INVISIBLE);
        }
        // Each rebind recomputes the glow from currentIndex, so recycled rows do not keep an old
        // highlight.
        if (getData().indexOf(item) == currentIndex) {
            holder.getView(R.id.live_glow1).setVisibility(View.VISIBLE);
            holder.getView(R.id.live_glow).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.live_glow1).setVisibility(View.INVISIBLE);
            holder.getView(R.id.live_glow).setVisibility(View.INVISIBLE);
        }
        if (item.getPrize() != null) {
            holder.setText(R.id.user_win_prize, item.getPrize().toString());
        } else {
            holder.setText(R.id.user_win_prize, "0.0");

        }
    }

    /**
     * Marks the item unselected and requests a rebind of its row; by the time the row rebinds,
     * currentIndex has moved, so convert hides its glow. index must be within the data.
     */
    public void setAsUnselect(int index) {
        getData().get(index).setSelected(false);
        notifyItemChanged(index);
    }

    public void setClickable(boolean clickable) {
        this.globalParent = clickable;
    }

    /**
     * Any exception, such as one from an empty list, is swallowed, so the call then has no effect.
     */
    public void setShowLive0(boolean isShowLive) {
        try {
            getData().get(0).setShowLive(isShowLive);
            notifyItemChanged(0);
        } catch (Exception ignored) {
        }

    }

    /**
     * Receives the tapped view, its position and the item.
     */
    public interface PlayerLisItemClickListener {
        void onPlayersItemClick(View view, int index, LotteryMemberBean.LotteryMemberBeanDATADTO item);
    }
}
