/*
 * Connects the fragment's fields to views in the given layout and sends clicks on the add card,
 * withdraw, GoPay and OkPay views to the fragment's onClick. The constructor looks up each view by
 * id with the findRequired helpers, passing a description of the field for the error message when
 * a view is missing. unbind reverses this: it sets every bound field to null and detaches the four
 * click listeners, after which a second call throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class WithdrawalSelfFragment_ViewBinding implements Unbinder {
  private WithdrawalSelfFragment target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131361883;

  private View view2131361970;

  private View view2131361884;

  private View view2131361885;

  public WithdrawalSelfFragment_ViewBinding(final WithdrawalSelfFragment target, View source) {
    this.target = target;

    View view;
    target.accountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'accountMoney'", TextView.class);
    target.haixudama = Utils.findRequiredViewAsType(source, R.id.haixudama, "field 'haixudama'", TextView.class);
    target.withidrawalMoney = Utils.findRequiredViewAsType(source, R.id.withidrawal_money, "field 'withidrawalMoney'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_card, "field 'addCard' and method 'onClick'");
    target.addCard = Utils.castView(view, R.id.add_card, "field 'addCard'", LinearLayout.class);
    view2131361883 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onClick'");
    target.btnWithdrawal = Utils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", TextView.class);
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_withdrawable = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable, "field 'tv_withdrawable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_gopay, "field 'add_gopay' and method 'onClick'");
    target.add_gopay = Utils.castView(view, R.id.add_gopay, "field 'add_gopay'", LinearLayout.class);
    view2131361884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_okpay, "field 'add_okpay' and method 'onClick'");
    target.add_okpay = Utils.castView(view, R.id.add_okpay, "field 'add_okpay'", LinearLayout.class);
    view2131361885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup uses the id from com.allen.library.R, matching the fragment's binding
    // annotation.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalSelfFragment target = this.target;
    // Clearing target first makes any later call fail with this exception and not run the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountMoney = null;
    target.haixudama = null;
    target.withidrawalMoney = null;
    target.recycler = null;
    target.addCard = null;
    target.btnWithdrawal = null;
    target.tv_withdrawable = null;
    target.add_gopay = null;
    target.add_okpay = null;
    target.layout = null;

    // Removing the listeners stops these views from still holding the fragment after unbinding.
    view2131361883.setOnClickListener(null);
    view2131361883 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131361884.setOnClickListener(null);
    view2131361884 = null;
    view2131361885.setOnClickListener(null);
    view2131361885 = null;
  }
}
