/*
 * Connects FollowFragment's recyclerFollow and smartRefresh fields to the recycler_follow and
 * smart_refresh views found in the inflated layout. unbind nulls those fields and the stored
 * target, so the binding no longer holds either the fragment or its views.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowFragment_ViewBinding implements Unbinder {
    private FollowFragment target;

    public FollowFragment_ViewBinding(FollowFragment target, View source) {
        this.target = target;

        target.recyclerFollow = Utils.findRequiredViewAsType(source, R.id.recycler_follow, "field 'recyclerFollow'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FollowFragment target = this.target;
        // target is cleared by the first unbind, so any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerFollow = null;
        target.smartRefresh = null;
    }
}
