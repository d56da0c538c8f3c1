/*
 * Connects HowToPayFragment to its layout. The constructor looks up rule_recycler in the given
 * view and fails if it is missing or of another type. unbind clears both references and throws if
 * called twice.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class HowToPayFragment_ViewBinding implements Unbinder {
  private HowToPayFragment target;

  public HowToPayFragment_ViewBinding(HowToPayFragment target, View source) {
    this.target = target;

    target.ruleRecycler = Utils.findRequiredViewAsType(source, R.id.rule_recycler, "field 'ruleRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HowToPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruleRecycler = null;
  }
}
