/*
 * Binds a list of strings into rows whose only per-row change is a background chosen by position
 * parity.
 */
package com.quanelin.myframe.ui.adapter.mine.washing;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;

import java.util.List;

public class WashingCodeDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Held for the colour lookups in convert.
     */
    private Context context;
    public WashingCodeDetailAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position=helper.getPosition();
        LinearLayout linearLayout = helper.getView(R.id.layout_bg);
        // For example, positions 0 and 2 get white, and 1 and 3 get color_bg.
        if (position%2==0){
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            linearLayout.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
        }
    }


}
