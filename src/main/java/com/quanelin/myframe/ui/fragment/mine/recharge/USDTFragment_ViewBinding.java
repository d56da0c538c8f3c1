/*
 * Connects the fragment to its inflated layout. The constructor looks up each view by id, casts it
 * and stores it in the fragment's field, then wires three clickable views to the fragment's single
 * onClick. unbind reverses this once: it nulls every field, detaches the click listeners and
 * refuses a second call.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class USDTFragment_ViewBinding implements Unbinder {
  private USDTFragment target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0a0102;

  private View view7f0a00a9;

  private View view7f0a0599;

  public USDTFragment_ViewBinding(final USDTFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has a different type, so a field is never left null after construction.
    target.recyclerQudao = Utils.findRequiredViewAsType(source, R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
    target.usdt_ewm = Utils.findRequiredViewAsType(source, R.id.usdt_ewm, "field 'usdt_ewm'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.huilv = Utils.findRequiredViewAsType(source, R.id.huilv, "field 'huilv'", TextView.class);
    target.usdt_money = Utils.findRequiredViewAsType(source, R.id.usdt_money, "field 'usdt_money'", EditText.class);
    target.et_id = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'et_id'", EditText.class);
    // The id for layout comes from com.allen.library's R class, matching the @BindView in the
    // fragment.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
    target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
    target.text_3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_address, "method 'onClick'");
    view7f0a0102 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap on btn_charge sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onClick'");
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usdt_safe_ewm, "method 'onClick'");
    view7f0a0599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    USDTFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerQudao = null;
    target.usdt_ewm = null;
    target.tv_name = null;
    target.tv_address = null;
    target.huilv = null;
    target.usdt_money = null;
    target.et_id = null;
    target.layout = null;
    target.text_1 = null;
    target.text_2 = null;
    target.text_3 = null;

    // Detaching the listeners stops these views from calling onClick on a fragment whose view
    // fields are now null.
    view7f0a0102.setOnClickListener(null);
    view7f0a0102 = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a0599.setOnClickListener(null);
    view7f0a0599 = null;
  }
}
