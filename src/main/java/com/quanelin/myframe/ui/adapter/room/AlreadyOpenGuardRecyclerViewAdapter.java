/*
 * Binds each already-opened guard member to a list row showing nickname, VIP badge, contribution
 * amount, guard tier icon and head image. The CommonAdapter base calls convert once per row. The
 * stored context is used to load the head image through GlideUtils.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.RoomGuardAlreadyOpenModel;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

/**
 * 已开通守护列表
 */
public class AlreadyOpenGuardRecyclerViewAdapter extends CommonAdapter<RoomGuardAlreadyOpenModel.ReportMemberhotMonth> {

    private Context mContext;

    public AlreadyOpenGuardRecyclerViewAdapter(Context context, int layoutId, List<RoomGuardAlreadyOpenModel.ReportMemberhotMonth> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomGuardAlreadyOpenModel.ReportMemberhotMonth item, int position) {
        holder.setText(R.id.tv_zb_nickname, item.getNickname());
        // The VIP level arrives as a string and is parsed with Integer.parseInt. A null or
        // non-numeric value throws NumberFormatException while the row is being bound.
        holder.setImageResource(R.id.iv_vip, LevelImageBgManage.getVipImage(Integer.parseInt(item.getVip())));
        holder.setText(R.id.tv_guard_contribution, "贡献 " + SDFormatUtil.formatMoneyChina(item.getDayDiamonds(), false));
        // Type 1 shows the silver guard icon. Every other type value, including 0 or unknown
        // values, falls to the gold icon.
        if (item.getType() == 1) {
            holder.setImageResource(R.id.iv_guard_type, R.mipmap.ic_guard_silver);
        } else {
            holder.setImageResource(R.id.iv_guard_type, R.mipmap.ic_guard_gold);
        }
        // Null or empty head image URLs show the default head image.
        if (item.getHeadImage()!=null&&item.getHeadImage().length()!=0){
            // The same default head resource that the else branch sets is also handed to
            // GlideUtils for this load.
            GlideUtils.loadImage(mContext, item.getHeadImage(), (ImageView) holder.getView(R.id.iv_touxiang_zb_zb), R.mipmap.ic_default_head, null);
        } else {
            holder.setImageResource(R.id.iv_touxiang_zb_zb, R.mipmap.ic_default_head);
        }
    }
}
