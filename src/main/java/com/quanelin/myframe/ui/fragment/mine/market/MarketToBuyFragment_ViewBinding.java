/*
 * Binds the four views that MarketToBuyFragment marks with @BindView by looking each id up in the
 * inflated root. findRequiredViewAsType throws if a view is missing or has the wrong type, and the
 * message names the field. unbind sets the fields back to null.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketToBuyFragment_ViewBinding implements Unbinder {
  private MarketToBuyFragment target;

  public MarketToBuyFragment_ViewBinding(MarketToBuyFragment target, View source) {
    this.target = target;

    target.recyclerSell = Utils.findRequiredViewAsType(source, R.id.recycler_sell, "field 'recyclerSell'", RecyclerView.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.buy_layout = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'buy_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarketToBuyFragment target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSell = null;
    target.recyclerTime = null;
    target.smart_refresh = null;
    target.buy_layout = null;
  }
}
