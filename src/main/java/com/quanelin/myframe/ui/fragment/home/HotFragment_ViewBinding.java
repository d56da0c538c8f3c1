/*
 * Connects HotFragment's annotated view fields to the views in an inflated layout, and wires the
 * promotion image's click to onClick. The constructor looks up each id in source and fails when a
 * required view is missing or has the wrong type. The promotion image is kept in view7f0a01ea so
 * unbind can remove its listener. unbind nulls every field and may run only once, because a second
 * call finds target cleared and throws.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HotFragment_ViewBinding implements Unbinder {
    private HotFragment target;
    private View view7f0a01ea;

    @UiThread
    public HotFragment_ViewBinding(final HotFragment target, View source) {
        this.target = target;
        target.banner = (Banner) Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.marqueeView = (TextView) Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", TextView.class);
        target.recyclerLotteryMenu = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_lottery_menu, "field 'recyclerLotteryMenu'", RecyclerView.class);
        target.recyclerLotteryLive = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_lottery_live, "field 'recyclerLotteryLive'", RecyclerView.class);
        target.smartRefresh = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.layout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        // The view is looked up once and serves both the field and the click listener, so the
        // error text names both.
        View view = Utils.findRequiredView(source, R.id.home_tuiguang, "field 'homeTuiguang' and method 'onClick'");
        target.homeTuiguang = (ImageView) Utils.castView(view, R.id.home_tuiguang, "field 'homeTuiguang'", ImageView.class);
        view7f0a01ea = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before calling the
        // fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    public void unbind() {
        HotFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.banner = null;
            target.marqueeView = null;
            target.recyclerLotteryMenu = null;
            target.recyclerLotteryLive = null;
            target.smartRefresh = null;
            target.layout = null;
            target.homeTuiguang = null;
            // The listener is removed before the reference is dropped, so the view stops calling
            // back into the fragment.
            this.view7f0a01ea.setOnClickListener(null);
            this.view7f0a01ea = null;
        }
    }
}
