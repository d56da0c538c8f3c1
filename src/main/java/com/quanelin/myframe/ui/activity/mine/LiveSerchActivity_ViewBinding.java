/*
 * Connects LiveSerchActivity to its layout. The constructor finds the grid, refresh layout and
 * search field under source and stores them in the activity's fields, and hooks tv_qx so its
 * clicks run the activity's onClick through a debouncing listener. unbind undoes this by clearing
 * the fields and removing the listener; it may run once, because a second call finds target null
 * and throws. If a required view is missing from source, the lookup fails in the constructor.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveSerchActivity_ViewBinding implements Unbinder {
  private LiveSerchActivity target;

  private View tvQxView;

  @UiThread
  public LiveSerchActivity_ViewBinding(LiveSerchActivity target) {
    // Searches from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSerchActivity_ViewBinding(final LiveSerchActivity target, View source) {
    this.target = target;

    target.recyclerFollow = Utils.findRequiredViewAsType(source, R.id.recycler_follow, "field 'recyclerFollow'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.etSerch = Utils.findRequiredViewAsType(source, R.id.et_serch, "field 'etSerch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_qx, "method 'onClick'");
    tvQxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

  }

  @Override
  public void unbind() {
    LiveSerchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFollow = null;
    target.smartRefresh = null;
    target.etSerch = null;

    tvQxView.setOnClickListener(null);
    tvQxView = null;

  }
}
