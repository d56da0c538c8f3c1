/*
 * Binds the recycler view and refresh layout of SafeDetailFragment with ButterKnife and clears
 * them again. The constructor looks both up in the given root view and writes them into the
 * fragment's fields, and unbind nulls those fields and the stored target.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SafeDetailFragment_ViewBinding implements Unbinder {
  private SafeDetailFragment target;

  public SafeDetailFragment_ViewBinding(SafeDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into the message.
    target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SafeDetailFragment target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDetail = null;
    target.smartRefresh = null;
  }
}
