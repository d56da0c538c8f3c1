/*
 * Binder in ButterKnife style that assigns five views of RoomMainActivity from a source view by id
 * and clears them again on unbind. Binding with only the activity uses its window's decor view as
 * the source.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.keswe.hjhsstwo.R;

public class RoomMainActivity_ViewBinding implements Unbinder {
  private RoomMainActivity target;

  public RoomMainActivity_ViewBinding(RoomMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomMainActivity_ViewBinding(RoomMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class, and the description string names the field in that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.ll_room = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'll_room'", LinearLayout.class);
    target.roomDrawalLayout = Utils.findRequiredViewAsType(source, R.id.roomDrawalLayout, "field 'roomDrawalLayout'", DrawerLayout.class);
    target.view_pager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'view_pager2'", ViewPager2.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayoutScroll.class);
  }

  @Override
  public void unbind() {
    RoomMainActivity target = this.target;
    // unbind may be called only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binder counts as used even if clearing a field
    // fails.
    this.target = null;

    target.mRecycler = null;
    target.ll_room = null;
    target.roomDrawalLayout = null;
    target.view_pager2 = null;
    target.tablayout = null;
  }
}
