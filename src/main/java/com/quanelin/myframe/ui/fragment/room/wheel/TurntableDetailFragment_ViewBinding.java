/*
 * Binds TurntableDetailFragment's recycler and refresh layout from the inflated view into its
 * fields, and unbind sets both back to null so the fragment no longer holds them.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TurntableDetailFragment_ViewBinding implements Unbinder {
  private TurntableDetailFragment target;

  @UiThread
  public TurntableDetailFragment_ViewBinding(TurntableDetailFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableDetailFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
  }
}
