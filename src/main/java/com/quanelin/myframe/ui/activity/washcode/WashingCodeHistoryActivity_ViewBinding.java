/*
 * Looks up the required views of a WashingCodeHistoryActivity inside a source view, stores them in
 * the activity's fields, and sends clicks on the back view to the activity's onClick. unbind
 * reverses this: it nulls those fields and removes the click listener. The one-argument
 * constructor uses the activity window's decor view as the source, so the layout must already be
 * set when it runs.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WashingCodeHistoryActivity_ViewBinding implements Unbinder {
  private WashingCodeHistoryActivity target;

  /**
   * Holds the back view so unbind can still remove its click listener after target.back has been
   * nulled.
   */
  private View view7f0a006f;

  public WashingCodeHistoryActivity_ViewBinding(WashingCodeHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WashingCodeHistoryActivity_ViewBinding(final WashingCodeHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method when the id is not in
    // the source, so back is never left null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a006f = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WashingCodeHistoryActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.recycler = null;
    target.smartRefresh = null;

    // The listener is removed through the saved view because target.back is already null at this
    // point.
    view7f0a006f.setOnClickListener(null);
    view7f0a006f = null;
  }
}
