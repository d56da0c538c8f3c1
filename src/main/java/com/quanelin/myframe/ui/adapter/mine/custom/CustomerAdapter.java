/*
 * Binds each customer entry to a row that shows only its icon, loaded from the item's icon value
 * through GlideUtils with the game_bg1 mipmap passed as the fourth argument.
 */
package com.quanelin.myframe.ui.adapter.mine.custom;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.CustomerBean;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerBean.DataDTO, BaseViewHolder> {
    private Context context;

    public CustomerAdapter(int layoutResId, List<CustomerBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean.DataDTO item) {
        // The icon is the only view bound, so no text in the row changes per item.
        ImageView iv_icon = helper.getView(R.id.custom_icon);
        GlideUtils.loadImage(context, item.getIcon(), iv_icon, R.mipmap.game_bg1, null);
    }
}
