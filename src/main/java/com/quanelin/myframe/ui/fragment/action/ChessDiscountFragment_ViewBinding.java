/*
 * Looks up the list view in the fragment's layout and assigns it to recyclerChessDiscount; unbind
 * nulls that field so the fragment no longer holds the view.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class ChessDiscountFragment_ViewBinding implements Unbinder {
  private ChessDiscountFragment target;

  public ChessDiscountFragment_ViewBinding(ChessDiscountFragment target, View source) {
    this.target = target;

    target.recyclerChessDiscount = Utils.findRequiredViewAsType(source, R.id.recycler_chess_discount, "field 'recyclerChessDiscount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChessDiscountFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChessDiscount = null;
  }
}
