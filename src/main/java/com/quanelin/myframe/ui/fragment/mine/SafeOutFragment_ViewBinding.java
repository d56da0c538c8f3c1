/*
 * Connects SafeOutFragment to its layout with ButterKnife. The constructor finds the two balance
 * texts, the amount field and the two buttons in the root view, stores them in the fragment, and
 * routes clicks on both buttons to the fragment's single onClick. The button views are also kept
 * here so that unbind can remove their listeners after nulling the fragment's fields.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class SafeOutFragment_ViewBinding implements Unbinder {
  private SafeOutFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View btnMaxView;
  private View btnOutView;

  public SafeOutFragment_ViewBinding(final SafeOutFragment target, View source) {
    this.target = target;

    target.outQbye = Utils.findRequiredViewAsType(source, R.id.out_qbye, "field 'outQbye'", TextView.class);
    target.outBoxye = Utils.findRequiredViewAsType(source, R.id.out_boxye, "field 'outBoxye'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    View view;
    // The untyped lookup is used because the raw view is also needed for the listener; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_max, "field 'btnMax' and method 'onClick'");
    target.btnMax = Utils.castView(view, R.id.btn_max, "field 'btnMax'", TextView.class);
    btnMaxView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btnOut' and method 'onClick'");
    target.btnOut = Utils.castView(view, R.id.btn_out, "field 'btnOut'", TextView.class);
    btnOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafeOutFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outQbye = null;
    target.outBoxye = null;
    target.etMoney = null;
    target.btnMax = null;
    target.btnOut = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
  }
}
