/*
 * Butter Knife binding for VIPPayFragment. The constructor finds seven views, casts each to its
 * field's type, and attaches click listeners to the two buttons that forward to onClick. unbind
 * nulls the fields, removes both listeners and then refuses any second call.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class VIPPayFragment_ViewBinding implements Unbinder {
  private VIPPayFragment target;

  /**
   * The raw button views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View btnBalanceClickView;

  private View btnChargeClickView;

  public VIPPayFragment_ViewBinding(final VIPPayFragment target, View source) {
    this.target = target;

    View view;
    // Finding and casting are separate steps here because the uncast View is also needed to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.btnBalance, "field 'btnBalance' and method 'onClick'");
    target.btnBalance = Utils.castView(view, R.id.btnBalance, "field 'btnBalance'", TextView.class);
    btnBalanceClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.txtBal = Utils.findRequiredViewAsType(source, R.id.txtBal, "field 'txtBal'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btn_charge' and method 'onClick'");
    target.btn_charge = Utils.castView(view, R.id.btn_charge, "field 'btn_charge'", TextView.class);
    btnChargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_content_five = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_five, "field 'tv_pay_content_five'", TextView.class);
    target.tv_pay_content_four = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_four, "field 'tv_pay_content_four'", TextView.class);
    // This id comes from com.allen.library.R rather than the app's R, matching the @BindView in
    // the fragment.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VIPPayFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBalance = null;
    target.txtBal = null;
    target.et_money = null;
    target.btn_charge = null;
    target.tv_pay_content_five = null;
    target.tv_pay_content_four = null;
    target.layout = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    btnBalanceClickView.setOnClickListener(null);
    btnBalanceClickView = null;
    btnChargeClickView.setOnClickListener(null);
    btnChargeClickView = null;
  }
}
