/*
 * Lists lottery rules, one row per rule, with the rule's name in the title view and its
 * description in the content view.
 */
package com.quanelin.myframe.ui.adapter.game;

import butterknife.R;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quanelin.myframe.bean.LotteryRuleBean;

import java.util.List;

public class RuleAdapter extends BaseQuickAdapter<LotteryRuleBean.DataDTO, BaseViewHolder> {
  public RuleAdapter(int layoutResId, @Nullable List<LotteryRuleBean.DataDTO> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, LotteryRuleBean.DataDTO item) {
    // Both ids come from library R classes (butterknife.R and com.sd.lib.span.R) rather than the
    // app's own R.
    helper.setText(R.id.title, item.getName());
    helper.setText(com.sd.lib.span.R.id.content, item.getDes());
  }
}
