/*
 * Wires TaskActionFragment's three layout views: the constructor finds the radio group, refresh
 * layout and frame in the given root view and stores them in the fragment, and unbind releases
 * them.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

public class TaskActionFragment_ViewBinding implements Unbinder {
  private TaskActionFragment target;

  public TaskActionFragment_ViewBinding(TaskActionFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, with the field name in the message.
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", ZSwipeRefreshLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TaskActionFragment target = this.target;
    // Unbind works once; a second call throws because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.smartRefresh = null;
    target.frameLayout = null;
  }
}
