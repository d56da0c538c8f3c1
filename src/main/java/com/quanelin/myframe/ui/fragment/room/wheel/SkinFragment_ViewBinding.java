/*
 * Binds SkinFragment's views from the inflated layout into its fields and routes clicks on
 * zp_detail and zp_rule to SkinFragment.onClick. unbind clears those fields and listeners so the
 * fragment no longer holds the views.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

public class SkinFragment_ViewBinding implements Unbinder {
  private SkinFragment target;

  /**
   * The two clickable views are kept so that unbind can remove the listeners set on them.
   */
  private View view7f0a0608;

  private View view7f0a0609;

  @UiThread
  public SkinFragment_ViewBinding(final SkinFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is missing from the layout or has the wrong view
    // type, so the layout must contain all six ids.
    target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
    view = Utils.findRequiredView(source, R.id.zp_detail, "field 'zpDetail' and method 'onClick'");
    target.zpDetail = Utils.castView(view, R.id.zp_detail, "field 'zpDetail'", TextView.class);
    view7f0a0608 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // double tap on either link reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zp_rule, "field 'zpRule' and method 'onClick'");
    target.zpRule = Utils.castView(view, R.id.zp_rule, "field 'zpRule'", TextView.class);
    view7f0a0609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", RelativeLayout.class);
    target.iv_start = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'iv_start'", ImageView.class);
    target.tv_last_times = Utils.findRequiredViewAsType(source, R.id.tv_last_times, "field 'tv_last_times'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets SkinFragment's wheelSurfView null checks detect a callback that
    // arrives after unbinding.
    target.wheelSurfView = null;
    target.zpDetail = null;
    target.zpRule = null;
    target.layout = null;
    target.iv_start = null;
    target.tv_last_times = null;

    view7f0a0608.setOnClickListener(null);
    view7f0a0608 = null;
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
  }
}
