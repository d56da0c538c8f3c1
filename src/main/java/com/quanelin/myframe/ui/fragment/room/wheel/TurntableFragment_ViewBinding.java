/*
 * ButterKnife binding built on the fragment's root view. It finds each required view, assigns it
 * to the fragment's fields and routes clicks on the two text views to the fragment's onClick.
 * unbind reverses all of this, nulling the fields and removing the listeners.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

public class TurntableFragment_ViewBinding implements Unbinder {
  private TurntableFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View viewZpDetail;

  private View viewZpRule;

  @UiThread
  public TurntableFragment_ViewBinding(final TurntableFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type, and names the
    // field in its message.
    target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.zp_detail, "field 'zpDetail' and method 'onClick'");
    target.zpDetail = Utils.castView(view, R.id.zp_detail, "field 'zpDetail'", TextView.class);
    viewZpDetail = view;
    // DebouncingOnClickListener drops repeat clicks until it resets, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zp_rule, "field 'zpRule' and method 'onClick'");
    target.zpRule = Utils.castView(view, R.id.zp_rule, "field 'zpRule'", TextView.class);
    viewZpRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tv_last_money = Utils.findRequiredViewAsType(source, R.id.tv_last_money, "field 'tv_last_money'", TextView.class);
    target.tv_last_times = Utils.findRequiredViewAsType(source, R.id.tv_last_times, "field 'tv_last_times'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelSurfView = null;
    target.zpDetail = null;
    target.zpRule = null;
    target.layout = null;
    target.tv_last_money = null;
    target.tv_last_times = null;

    // Clearing the listeners stops these views from keeping a reference to the fragment through
    // the click handlers.
    viewZpDetail.setOnClickListener(null);
    viewZpDetail = null;
    viewZpRule.setOnClickListener(null);
    viewZpRule = null;
  }
}
