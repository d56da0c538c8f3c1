/*
 * Connects LiveFragment's five view fields to their views in the inflated layout and routes clicks
 * on customer and layout_serch to the fragment's onClick. unbind undoes both: it nulls the fields
 * and removes the click listeners. It also drops its own references so neither the fragment nor
 * the views stay reachable through it.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    /**
     * The clicked views are kept so that unbind can detach their listeners after the fragment's
     * fields have been nulled.
     */
    private View customerClickable;
    private View layoutSerchClickable;

    public LiveFragment_ViewBinding(final LiveFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        // findRequiredView fails when the layout lacks this id, so both clickable views must exist
        // in fragment_live.
        view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'onClick'");
        target.customer = Utils.castView(view, R.id.customer, "field 'customer'", ImageView.class);
        customerClickable = view;
        // DebouncingOnClickListener collapses rapid repeat clicks before forwarding, and both
        // views forward to the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_serch, "field 'layout_serch' and method 'onClick'");
        target.layout_serch = Utils.castView(view, R.id.layout_serch, "field 'layout_serch'", LinearLayout.class);
        layoutSerchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        LiveFragment target = this.target;
        // target is cleared by the first unbind, so any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.swipeRefreshLayout = null;
        target.customer = null;
        target.layout_serch = null;


        // The listeners capture target, so they are removed as well as the field references to
        // release the fragment.
        customerClickable.setOnClickListener(null);
        customerClickable = null;
        layoutSerchClickable.setOnClickListener(null);
        layoutSerchClickable = null;

    }
}
