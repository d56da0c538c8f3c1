/*
 * Attaches VipPrivilegeFragment's view fields to the views found by id in the inflated layout. It
 * also routes clicks on the three claim buttons to the fragment's onClick. The constructor
 * performs all lookups at once and fails if a required view is missing or has another type. unbind
 * undoes this by clearing the fields and listeners, and it can run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class VipPrivilegeFragment_ViewBinding implements Unbinder {
  private VipPrivilegeFragment target;

  /**
   * The button views are kept here so that unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View jinjiBtnView;

  private View weekBtnView;

  private View mouthBtnView;

  public VipPrivilegeFragment_ViewBinding(final VipPrivilegeFragment target, View source) {
    this.target = target;

    View view;
    target.vipTvJinji = Utils.findRequiredViewAsType(source, R.id.vip_tv_jinji, "field 'vipTvJinji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jinji, "field 'btnJinji' and method 'onClick'");
    target.btnJinji = Utils.castView(view, R.id.btn_jinji, "field 'btnJinji'", TextView.class);
    jinjiBtnView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap sends
    // at most one claim. The same view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipTvWeek = Utils.findRequiredViewAsType(source, R.id.vip_tv_week, "field 'vipTvWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_week, "field 'btnWeek' and method 'onClick'");
    target.btnWeek = Utils.castView(view, R.id.btn_week, "field 'btnWeek'", TextView.class);
    weekBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipTvMouth = Utils.findRequiredViewAsType(source, R.id.vip_tv_mouth, "field 'vipTvMouth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mouth, "field 'btnMouth' and method 'onClick'");
    target.btnMouth = Utils.castView(view, R.id.btn_mouth, "field 'btnMouth'", TextView.class);
    mouthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", TextView.class);
    target.vipContetn = Utils.findRequiredViewAsType(source, R.id.vip_contetn, "field 'vipContetn'", TextView.class);
    target.tv_vip_leve = Utils.findRequiredViewAsType(source, R.id.tv_vip_leve, "field 'tv_vip_leve'", TextView.class);
  }

  @Override
  public void unbind() {
    VipPrivilegeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipTvJinji = null;
    target.btnJinji = null;
    target.vipTvWeek = null;
    target.btnWeek = null;
    target.vipTvMouth = null;
    target.btnMouth = null;
    target.vip = null;
    target.vipContetn = null;
    target.tv_vip_leve = null;

    // Removing the listeners drops their captured reference to the fragment, which would otherwise
    // stay alive as long as the views do.
    jinjiBtnView.setOnClickListener(null);
    jinjiBtnView = null;
    weekBtnView.setOnClickListener(null);
    weekBtnView = null;
    mouthBtnView.setOnClickListener(null);
    mouthBtnView = null;
  }
}
