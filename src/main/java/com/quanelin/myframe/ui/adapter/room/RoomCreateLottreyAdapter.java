/*
 * Binds each lottery entry to a list row, loading its icon through GlideUtils into iv_image and
 * putting its title into tv_name. The CommonAdapter base inflates the layout passed to the
 * constructor and calls convert once for each bound position.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cxz.xrecyclerview.rvadapter.CommonAdapter;
import com.cxz.xrecyclerview.rvadapter.base.BaseViewHolder;
import com.fanwe.library.utils.SDViewBinder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class RoomCreateLottreyAdapter extends CommonAdapter<LotteryModel.DataBean> {
    private Context mContext;

    public RoomCreateLottreyAdapter(Activity context, int layoutId, List<LotteryModel.DataBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryModel.DataBean bean, int layoutPosition) {
        ImageView ivImage=(ImageView) holder.getView(R.id.iv_image);
        TextView tvName=(TextView)holder.getView(R.id.tv_name);

        GlideUtils.loadImage(mContext, bean.getIcon(),  ivImage, 0, null);
        // The lottery name takes precedence. When it is null or empty, the entry's plain name is
        // shown instead.
        if (TextUtils.isEmpty(bean.getLotteryName())){
            SDViewBinder.setTextView(tvName, bean.getName());
        }else{
            SDViewBinder.setTextView(tvName, bean.getLotteryName());
        }
    }
}
