/*
 * Binds each muted user to a row with nickname, VIP badge and head image. The head image is loaded
 * through GlideUtils with the default head resource.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.widget.ImageView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.MuteModel;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

/**
 * 禁言功能
 */
public class MuteAdapter extends CommonAdapter<MuteModel.Mute> {

    private Context mContext;

    public MuteAdapter(Context context, int layoutId, List<MuteModel.Mute> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MuteModel.Mute item, int position) {
        holder.setText(R.id.tv_zb_nickname, item.getNickName());
        // Unlike the guard list, this VIP level is passed to LevelImageBgManage as it is, with no
        // string parsing.
        holder.setImageResource(R.id.iv_vip, LevelImageBgManage.getVipImage(item.getVip()));
        GlideUtils.loadImage(mContext,item.getHeadImg(), (ImageView) holder.getView(R.id.iv_touxiang_zb_zb), R.mipmap.ic_default_head, null);
    }
}
