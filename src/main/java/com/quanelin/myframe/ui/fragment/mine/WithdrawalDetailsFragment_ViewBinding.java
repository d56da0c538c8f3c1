/*
 * Finds WithdrawalDetailsFragment's list and refresh layout by id in the inflated view and stores
 * them in its fields. The lookup fails if a view is missing or has the wrong type. unbind clears
 * both fields and throws if it is called a second time.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalDetailsFragment_ViewBinding implements Unbinder {
  private WithdrawalDetailsFragment target;

  public WithdrawalDetailsFragment_ViewBinding(WithdrawalDetailsFragment target, View source) {
    this.target = target;

    target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDetail = null;
    target.smartRefresh = null;
  }
}
