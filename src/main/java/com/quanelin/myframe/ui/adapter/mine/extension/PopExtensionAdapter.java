/*
 * Lists levels with their rate: each row shows the level joined to the jdl string and the bill
 * value rendered as a percentage by this file's own double2Str.
 */
package com.quanelin.myframe.ui.adapter.mine.extension;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.ExtensionListBean;

import java.text.DecimalFormat;
import java.util.List;

public class PopExtensionAdapter extends BaseQuickAdapter<ExtensionListBean.DataDTO, BaseViewHolder> {
    private Context context;

    public PopExtensionAdapter(int layoutResId, List<ExtensionListBean.DataDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionListBean.DataDTO item) {
        // The level is followed directly by the resource text, with no separator between them.
        helper.setText(R.id.tv_dl, item.getLevel() + context.getResources().getString(R.string.jdl));
        helper.setText(R.id.tv_fy, double2Str(item.getBill()));
    }

    /**
     * Multiplies by 100 and appends "%", so 0.125 gives "12.50%" and 0.1 gives "10.00%". The
     * pattern forces at least one integer digit, so 0.005 gives "0.50%". Null returns an empty
     * string, leaving the cell blank.
     */
    public static String double2Str(Double data) {
        if (data == null) {
            return "";
        }
        // 保留2位小数
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(data * 100) + "%";
    }
}
