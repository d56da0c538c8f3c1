/*
 * Connects SafeIntoFragment to its layout with ButterKnife. The constructor finds the two balance
 * texts, the two buttons and the amount field in the root view, stores them in the fragment, and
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

public class SafeIntoFragment_ViewBinding implements Unbinder {
  private SafeIntoFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View btnMaxView;
  private View btnIntoView;

  public SafeIntoFragment_ViewBinding(final SafeIntoFragment target, View source) {
    this.target = target;

    target.inQbye = Utils.findRequiredViewAsType(source, R.id.in_qbye, "field 'inQbye'", TextView.class);
    target.inBoxye = Utils.findRequiredViewAsType(source, R.id.in_boxye, "field 'inBoxye'", TextView.class);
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
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_into, "field 'btnInto' and method 'onClick'");
    target.btnInto = Utils.castView(view, R.id.btn_into, "field 'btnInto'", TextView.class);
    btnIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    SafeIntoFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inQbye = null;
    target.inBoxye = null;
    target.btnMax = null;
    target.btnInto = null;
    target.etMoney = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    btnMaxView.setOnClickListener(null);
    btnMaxView = null;
    btnIntoView.setOnClickListener(null);
    btnIntoView = null;
  }
}
