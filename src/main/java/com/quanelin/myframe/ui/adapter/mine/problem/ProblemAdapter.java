/*
 * Binds each row's title and content into two text views of the item layout the caller passes in.
 */
package com.quanelin.myframe.ui.adapter.mine.problem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.ProblemBean;

import java.util.List;

/**
 * 常见问题: one question with its answer per row.
 */
public class ProblemAdapter extends BaseQuickAdapter<ProblemBean.DataDTOX.DataDTO, BaseViewHolder> {

    public ProblemAdapter(int layoutResId, List<ProblemBean.DataDTOX.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemBean.DataDTOX.DataDTO item) {
        // The item layout must contain views with the ids title and content, or these calls have
        // nothing to fill.
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent());
    }
}
