/*
 * Assigns ExtensionGetMoneyFragment's recycler and smartRefresh from the inflated layout. Each
 * lookup throws an exception naming the field if the id is missing or the view has another type.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExtensionGetMoneyFragment_ViewBinding implements Unbinder {
  private ExtensionGetMoneyFragment target;

  @UiThread
  public ExtensionGetMoneyFragment_ViewBinding(ExtensionGetMoneyFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionGetMoneyFragment target = this.target;
    // unbind nulls both fields once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
