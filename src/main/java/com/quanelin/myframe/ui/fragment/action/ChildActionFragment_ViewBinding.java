/*
 * Connects ChildActionFragment to its layout: the constructor finds the radio group, refresh
 * layout and frame by id and assigns them to the fragment's fields, and unbind sets all three back
 * to null.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

public class ChildActionFragment_ViewBinding implements Unbinder {
  private ChildActionFragment target;

  public ChildActionFragment_ViewBinding(ChildActionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // shows up at bind time.
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", ZSwipeRefreshLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChildActionFragment target = this.target;
    // Only the first unbind succeeds; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.smartRefresh = null;
    target.frameLayout = null;
  }
}
