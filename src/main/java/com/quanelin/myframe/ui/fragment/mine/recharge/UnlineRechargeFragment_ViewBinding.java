/*
 * Butter Knife binding for UnlineRechargeFragment. The constructor fills the recycler and
 * refresh-layout fields from the inflated view, and unbind sets them back to null.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnlineRechargeFragment_ViewBinding implements Unbinder {
  private UnlineRechargeFragment target;

  public UnlineRechargeFragment_ViewBinding(UnlineRechargeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that error.
    target.recyclerRechargeDetail = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerRechargeDetail'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnlineRechargeFragment target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRechargeDetail = null;
    target.smartRefresh = null;
  }
}
