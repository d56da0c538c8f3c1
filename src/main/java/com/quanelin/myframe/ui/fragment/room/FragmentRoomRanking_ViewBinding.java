/*
 * ButterKnife binding for FragmentRoomRanking. The constructor resolves seven views from the
 * inflated layout and writes them into the fragment's fields: the recycler view, the refresh
 * layout, and five header views that bindZhubo fills. findRequiredViewAsType throws if an id is
 * absent or the view has another class. unbind sets the same seven fields back to null, which is
 * the state the fragment's callbacks test with smartRefresh == null before they touch the views.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fanwe.library.view.SDRecyclerView;
import com.keswe.hjhsstwo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRoomRanking_ViewBinding implements Unbinder {
  private FragmentRoomRanking target;

  public FragmentRoomRanking_ViewBinding(FragmentRoomRanking target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SDRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.iv_mingci_zb = Utils.findRequiredViewAsType(source, R.id.iv_mingci_zb, "field 'iv_mingci_zb'", ImageView.class);
    target.iv_touxiang_zb_zb = Utils.findRequiredViewAsType(source, R.id.iv_touxiang_zb_zb, "field 'iv_touxiang_zb_zb'", ImageView.class);
    target.tv_zb_nickname_zb = Utils.findRequiredViewAsType(source, R.id.tv_zb_nickname_zb, "field 'tv_zb_nickname_zb'", TextView.class);
    target.tv_mingci_zb = Utils.findRequiredViewAsType(source, R.id.tv_mingci_zb, "field 'tv_mingci_zb'", TextView.class);
    target.tv_redu_num_zb = Utils.findRequiredViewAsType(source, R.id.tv_redu_num_zb, "field 'tv_redu_num_zb'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentRoomRanking target = this.target;
    // The target is nulled before the fields are, so a second unbind finds null here and throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.iv_mingci_zb = null;
    target.iv_touxiang_zb_zb = null;
    target.tv_zb_nickname_zb = null;
    target.tv_mingci_zb = null;
    target.tv_redu_num_zb = null;
  }
}
