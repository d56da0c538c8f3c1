/*
 * ButterKnife binding for FragmentRightRoomTab. The constructor finds the XRecyclerView and the
 * room tab LinearLayout in the inflated source view and assigns them to the fragment's fields, and
 * it throws if either id is missing or has another view class. unbind nulls both fields and can
 * succeed only once.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cxz.xrecyclerview.XRecyclerView;
import com.keswe.hjhsstwo.R;

public class FragmentRightRoomTab_ViewBinding implements Unbinder {
  private FragmentRightRoomTab target;

  public FragmentRightRoomTab_ViewBinding(FragmentRightRoomTab target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", XRecyclerView.class);
    target.roomTab = Utils.findRequiredViewAsType(source, R.id.room_tab, "field 'roomTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentRightRoomTab target = this.target;
    // The target is nulled before the fields are, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.roomTab = null;
  }
}
