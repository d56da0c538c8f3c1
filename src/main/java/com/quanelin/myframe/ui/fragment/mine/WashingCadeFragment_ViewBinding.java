/*
 * Finds the recycler view by id and assigns it to WashingCadeFragment, failing if it is missing or
 * not a RecyclerView. unbind clears the field, and a second unbind throws.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class WashingCadeFragment_ViewBinding implements Unbinder {
  private WashingCadeFragment target;

  public WashingCadeFragment_ViewBinding(WashingCadeFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WashingCadeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
