/*
 * Binds a list of ActivityListBean.DataDTO entries to rows, where each row shows only the entry's
 * icon image, loaded through GlideUtils into activity_iv.
 */
package com.quanelin.myframe.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.ActivityListBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class ChessDiscountAdapter extends BaseQuickAdapter<ActivityListBean.DataDTO, BaseViewHolder> {
    private Context context;


    public ChessDiscountAdapter(int layoutResId, List<ActivityListBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean.DataDTO item) {
        ImageView items = helper.getView(R.id.activity_iv);

        // Each bind reloads the icon into the reused ImageView, replacing whatever a recycled row
        // showed before.
        GlideUtils.loadImage(context,item.getIcon(),items,0,null);

    }
}
