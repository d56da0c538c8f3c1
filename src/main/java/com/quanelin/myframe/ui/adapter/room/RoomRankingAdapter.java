/*
 * Binds each ranking entry to a row, showing the avatar, nickname, a live indicator, the rank and
 * a score formatted to two decimals. Positions 0 to 2 show medal images, and every later position
 * shows its rank number as text instead.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.fanwe.library.utils.SDViewBinder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomRankingModel;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class RoomRankingAdapter extends CommonAdapter<RoomRankingModel.Ranking> {
    private List<RoomRankingModel.Ranking> mDatas = new ArrayList<>();
    private Context mContext;

    public RoomRankingAdapter(Context context, int layoutId, List<RoomRankingModel.Ranking> datas) {
        super(context, layoutId, datas);
        mContext = context;
        mDatas = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomRankingModel.Ranking model, int layoutPosition) {
        ImageView ivMingCi = (ImageView) holder.getView(R.id.iv_mingci);
        ImageView ivHead = holder.getView(R.id.iv_touxiang_zb);
        GifImageView ivLiveIn = holder.getView(R.id.gv_live_zbb);
        TextView tvNickName = holder.getView(R.id.txv_zb_nickname);
        TextView tvRank = holder.getView(R.id.txv_mingci);
        TextView tvNum = holder.getView(R.id.txv_redu_num);

        GlideUtils.loadImage(mContext, model.getHeadImage(),  ivHead, 0, null);
        // Both rank views are reset before the position check, so a reused row does not keep the
        // medal or number state of its previous position.
        ivMingCi.setVisibility(View.VISIBLE);
        tvRank.setVisibility(View.GONE);

        if (model.getLiveIn() == 1) {
            ivLiveIn.setVisibility(View.VISIBLE);
        } else {
            ivLiveIn.setVisibility(View.GONE);
        }
        // For example, position 1 shows room_paihang_yin, while position 3 hides the image and
        // shows "4" in tvRank.
        if (layoutPosition == 0) {
            ivMingCi.setImageResource(R.mipmap.room_paihang_jin);
        } else if (layoutPosition == 1) {
            ivMingCi.setImageResource(R.mipmap.room_paihang_yin);
        } else if (layoutPosition == 2) {
            ivMingCi.setImageResource(R.mipmap.room_paihang_tong);
        } else {
            ivMingCi.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
        }

        //当天贡献优先，如果当天是0 显示累计
        if (model.getDayTicket() == 0 || model.getDayTicket() == 0) {
            if (model.getTotalPrize() != 0) {
                SDViewBinder.setTextView(tvNum,String.format("%.2f",model.getTotalPrize()));
            } else {
                SDViewBinder.setTextView(tvNum,String.format("%.2f",model.getDayDiamonds()));
            }
        }else{
            SDViewBinder.setTextView(tvNum,String.format("%.2f",model.getDayTicket()));
        }
        SDViewBinder.setTextView(tvNickName,model.getNickname());
        // layoutPosition is zero-based, so one is added for the displayed rank. The text is also
        // set on medal rows, where tvRank stays hidden.
        SDViewBinder.setTextView(tvRank,String.format("%d",layoutPosition+1));

    }
}
