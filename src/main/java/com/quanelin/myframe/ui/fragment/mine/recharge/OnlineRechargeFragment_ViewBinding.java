/*
 * A ButterKnife binding for OnlineRechargeFragment. The constructor finds the recycler and the
 * refresh layout in the inflated root and assigns them to the fragment's fields, and unbind clears
 * them again. findRequiredViewAsType throws if an id is missing or the view has a different type,
 * so the layout must contain both views.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineRechargeFragment_ViewBinding implements Unbinder {
  private OnlineRechargeFragment target;

  public OnlineRechargeFragment_ViewBinding(OnlineRechargeFragment target, View source) {
    this.target = target;

    target.recyclerRechargeDetail = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerRechargeDetail'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnlineRechargeFragment target = this.target;
    // unbind may run only once: target is nulled just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRechargeDetail = null;
    target.smartRefresh = null;
  }
}
