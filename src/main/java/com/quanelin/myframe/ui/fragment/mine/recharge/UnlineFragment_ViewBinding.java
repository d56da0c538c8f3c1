/*
 * Binds the fragment's view fields to views in the inflated layout and routes clicks on the charge
 * button and the four copy buttons to the fragment's onClick. Each lookup throws an exception
 * naming the field when the id is absent or the view has another type. The five clickable views
 * are kept in fields so that unbind can detach their listeners. unbind also nulls every bound
 * field on the fragment, and it may be called only once.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class UnlineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private UnlineFragment target;

  /**
   * These five views are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View chargeView;
  private View bankNameCopyView;
  private View accountNameCopyView;
  private View bankAccountCopyView;
  private View bankAddressCopyView;

  public UnlineFragment_ViewBinding(final UnlineFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: found as a plain View, cast for the field, stored, then
    // given a listener.
    View view;
    target.recyclerQudao = Utils.findRequiredViewAsType(source, R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
    target.layoutQudao = Utils.findRequiredViewAsType(source, R.id.layout_qudao, "field 'layoutQudao'", LinearLayout.class);
    target.layoutChooseMoney = Utils.findRequiredViewAsType(source, R.id.layout_choose_money, "field 'layoutChooseMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onClick'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", TextView.class);
    chargeView = view;
    // The debouncing listener ignores further clicks on any debounced view until the re-enable it
    // posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    // The copy buttons follow the same find, cast, store and listen steps as the charge button.
    view = Utils.findRequiredView(source, R.id.bank_name_copy, "field 'bankNameCopy' and method 'onClick'");
    target.bankNameCopy = Utils.castView(view, R.id.bank_name_copy, "field 'bankNameCopy'", TextView.class);
    bankNameCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_name_copy, "field 'accountNameCopy' and method 'onClick'");
    target.accountNameCopy = Utils.castView(view, R.id.account_name_copy, "field 'accountNameCopy'", TextView.class);
    accountNameCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'bankAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_account_copy, "field 'bankAccountCopy' and method 'onClick'");
    target.bankAccountCopy = Utils.castView(view, R.id.bank_account_copy, "field 'bankAccountCopy'", TextView.class);
    bankAccountCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankAddress = Utils.findRequiredViewAsType(source, R.id.bank_address, "field 'bankAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_address_copy, "field 'bankAddressCopy' and method 'onClick'");
    target.bankAddressCopy = Utils.castView(view, R.id.bank_address_copy, "field 'bankAddressCopy'", TextView.class);
    bankAddressCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are plain lookups with no listener, so unbind only has to null them.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.rechargeJiangli = Utils.findRequiredViewAsType(source, R.id.recharge_jiangli, "field 'rechargeJiangli'", TextView.class);
    target.tvLimite = Utils.findRequiredViewAsType(source, R.id.tv_lmite, "field 'tvLimite'", TextView.class);
    target.tv_pay_content_four = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_four, "field 'tv_pay_content_four'", TextView.class);
    target.tv_pay_content_five = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_five, "field 'tv_pay_content_five'", TextView.class);
  }

  @Override
  public void unbind() {
    UnlineFragment target = this.target;
    // A second unbind call fails here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields leaves the fragment with no references to these views.
    target.recyclerQudao = null;
    target.layoutQudao = null;
    target.layoutChooseMoney = null;
    target.btnCharge = null;
    target.bankName = null;
    target.bankNameCopy = null;
    target.accountName = null;
    target.accountNameCopy = null;
    target.bankAccount = null;
    target.bankAccountCopy = null;
    target.bankAddress = null;
    target.bankAddressCopy = null;
    target.etMoney = null;
    target.etName = null;
    target.layout = null;
    target.rechargeJiangli = null;
    target.tvLimite = null;
    target.tv_pay_content_four = null;
    target.tv_pay_content_five = null;

    // The listeners hold the fragment through target, so they are removed before the stored views
    // are released.
    chargeView.setOnClickListener(null);
    chargeView = null;
    bankNameCopyView.setOnClickListener(null);
    bankNameCopyView = null;
    accountNameCopyView.setOnClickListener(null);
    accountNameCopyView = null;
    bankAccountCopyView.setOnClickListener(null);
    bankAccountCopyView = null;
    bankAddressCopyView.setOnClickListener(null);
    bankAddressCopyView = null;
  }
}
