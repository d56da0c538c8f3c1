/*
 * Connects SettingActivty to its layout. The constructor finds each required view in a root view,
 * stores the @BindView fields, and wires the six clickable ids to the activity's onClick through
 * DebouncingOnClickListener, which filters rapid repeated clicks. unbind reverses this and may be
 * called once. The one-argument constructor takes the window's decor view as root, so the content
 * view must already be set.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class SettingActivty_ViewBinding implements Unbinder {
  private SettingActivty target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, including login_out
   * and fuzhiDeviceCode, which have no field in the activity.
   */
  private View backView;

  private View layoutZxbbView;

  private View fuzhiView;

  private View safeBindPhoneView;

  private View loginOutView;

  private View fuzhiDeviceCodeView;

  public SettingActivty_ViewBinding(SettingActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivty_ViewBinding(final SettingActivty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string is only
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.bbhNum = Utils.findRequiredViewAsType(source, R.id.bbh_num, "field 'bbhNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zxbb, "field 'layoutZxbb' and method 'onClick'");
    target.layoutZxbb = Utils.castView(view, R.id.layout_zxbb, "field 'layoutZxbb'", RelativeLayout.class);
    layoutZxbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dlhNum = Utils.findRequiredViewAsType(source, R.id.dlh_num, "field 'dlhNum'", TextView.class);
    target.wzNum = Utils.findRequiredViewAsType(source, R.id.wz_num, "field 'wzNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fuzhi, "field 'fuzhi' and method 'onClick'");
    target.fuzhi = Utils.castView(view, R.id.fuzhi, "field 'fuzhi'", TextView.class);
    fuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_is_newCode = Utils.findRequiredViewAsType(source, R.id.tv_is_newCode, "field 'tv_is_newCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.safe_bind_phone, "field 'safe_bind_phone' and method 'onClick'");
    target.safe_bind_phone = Utils.castView(view, R.id.safe_bind_phone, "field 'safe_bind_phone'", RelativeLayout.class);
    safeBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the com.allen.library id, so the activity's layout must contain a LinearLayout with
    // that id or binding fails here.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
    // login_out has only a click binding, so there is no cast or field assignment.
    view = Utils.findRequiredView(source, R.id.login_out, "method 'onClick'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzhiDeviceCode, "method 'onClick'");
    fuzhiDeviceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivty target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.bbhNum = null;
    target.layoutZxbb = null;
    target.dlhNum = null;
    target.wzNum = null;
    target.fuzhi = null;
    target.tv_is_newCode = null;
    target.safe_bind_phone = null;
    target.layout = null;

    // Clearing each listener drops the reference it holds to the activity through target.onClick.
    backView.setOnClickListener(null);
    backView = null;
    layoutZxbbView.setOnClickListener(null);
    layoutZxbbView = null;
    fuzhiView.setOnClickListener(null);
    fuzhiView = null;
    safeBindPhoneView.setOnClickListener(null);
    safeBindPhoneView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    fuzhiDeviceCodeView.setOnClickListener(null);
    fuzhiDeviceCodeView = null;
  }
}
