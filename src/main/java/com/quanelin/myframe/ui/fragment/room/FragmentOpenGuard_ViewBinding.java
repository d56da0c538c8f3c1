/*
 * ButterKnife binding for FragmentOpenGuard. The constructor finds the grid and the buy button in
 * the given root view and assigns them to the fragment, failing if either id is missing or has the
 * wrong type. unbind clears both fields.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class FragmentOpenGuard_ViewBinding implements Unbinder {
  private FragmentOpenGuard target;

  public FragmentOpenGuard_ViewBinding(FragmentOpenGuard target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
    target.tv_guard_buy = Utils.findRequiredViewAsType(source, R.id.tv_guard_buy, "field 'tv_guard_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentOpenGuard target = this.target;
    // The target is cleared on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.tv_guard_buy = null;
  }
}
