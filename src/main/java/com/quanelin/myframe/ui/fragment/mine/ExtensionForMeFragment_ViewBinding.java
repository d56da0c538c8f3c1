/*
 * Connects ExtensionForMeFragment's fields to views in its inflated layout and routes four
 * clickable views to its onClick. The constructor looks up each view in source by id, casts it to
 * the field's type and assigns it directly. If an id is missing, Utils throws an exception naming
 * the field, so layout ids and field names must stay in step. The clickable views are also kept in
 * this class so unbind can detach their listeners. unbind clears everything and may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class ExtensionForMeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ExtensionForMeFragment target;

  /**
   * These four fields hold the money_list, get_money, copy and share views, in that order. They
   * exist only so unbind can remove the click listeners.
   */
  private View view2131362601;

  private View view2131362246;

  private View view2131362049;

  private View view2131362861;

  @UiThread
  public ExtensionForMeFragment_ViewBinding(final ExtensionForMeFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is missing. It names both
    // the field and the method because this view serves both.
    view = Utils.findRequiredView(source, R.id.money_list, "field 'moneyList' and method 'onClick'");
    target.moneyList = Utils.castView(view, R.id.money_list, "field 'moneyList'", TextView.class);
    view2131362601 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onClick, so a
    // quick double tap sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_money, "field 'getMoney' and method 'onClick'");
    target.getMoney = Utils.castView(view, R.id.get_money, "field 'getMoney'", TextView.class);
    view2131362246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    view2131362049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view2131362861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so findRequiredViewAsType does the lookup and the cast in one
    // step.
    target.extensionId = Utils.findRequiredViewAsType(source, R.id.extension_id, "field 'extensionId'", TextView.class);
    target.etTuijian = Utils.findRequiredViewAsType(source, R.id.et_tuijian, "field 'etTuijian'", TextView.class);
    target.tvJryj = Utils.findRequiredViewAsType(source, R.id.tv_jryj, "field 'tvJryj'", TextView.class);
    target.tvZryj = Utils.findRequiredViewAsType(source, R.id.tv_zryj, "field 'tvZryj'", TextView.class);
    target.tvLsyj = Utils.findRequiredViewAsType(source, R.id.tv_lsyj, "field 'tvLsyj'", TextView.class);
    target.tvKtyj = Utils.findRequiredViewAsType(source, R.id.tv_ktyj, "field 'tvKtyj'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_share_yaoqing = Utils.findRequiredViewAsType(source, R.id.tv_share_yaoqing, "field 'tv_share_yaoqing'", TextView.class);
    target.tv_share_fxewm = Utils.findRequiredViewAsType(source, R.id.tv_share_fxewm, "field 'tv_share_fxewm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionForMeFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code touching these fields gets a NullPointerException rather than
    // a view from a destroyed layout.
    target.moneyList = null;
    target.getMoney = null;
    target.copy = null;
    target.share = null;
    target.extensionId = null;
    target.etTuijian = null;
    target.tvJryj = null;
    target.tvZryj = null;
    target.tvLsyj = null;
    target.tvKtyj = null;
    target.layout = null;
    target.tv_share_yaoqing = null;
    target.tv_share_fxewm = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener objects.
    view2131362601.setOnClickListener(null);
    view2131362601 = null;
    view2131362246.setOnClickListener(null);
    view2131362246 = null;
    view2131362049.setOnClickListener(null);
    view2131362049 = null;
    view2131362861.setOnClickListener(null);
    view2131362861 = null;
  }
}
