/*
 * ButterKnife binding that assigns the list and the refresh layout from the root view to the
 * fragment's fields, throwing if either id is missing, and nulls them again on unbind.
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

public class TurntableMyFragment_ViewBinding implements Unbinder {
  private TurntableMyFragment target;

  @UiThread
  public TurntableMyFragment_ViewBinding(TurntableMyFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableMyFragment target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
  }
}
