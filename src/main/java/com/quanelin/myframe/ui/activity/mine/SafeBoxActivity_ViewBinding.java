/*
 * Finds SafeBoxActivity's back button, title, right header text, tab strip and pager in a view
 * tree, stores them in the activity's fields, and sends back-button taps to the activity's
 * onClick. unbind nulls these fields and removes the listener. The one-argument constructor
 * searches the window's decor view, so it must run after the content view is set.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;

public class SafeBoxActivity_ViewBinding implements Unbinder {
    private SafeBoxActivity target;
    /**
     * The back view is kept so that unbind can detach its click listener.
     */
    private View view2131361903;

    public SafeBoxActivity_ViewBinding(SafeBoxActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    public SafeBoxActivity_ViewBinding(final SafeBoxActivity target2, View source) {
        this.target = target2;
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target2.back = (ImageView) Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.view2131361903 = view;
        // The debounced listener ignores taps that come too close together, so a double tap on
        // back calls finish through onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onClick();
            }
        });
        target2.headTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target2.headRight = (TextView) Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
        // SafeBoxActivity.initViewAndData configures both tabLayout and viewPager; because these
        // lookups are required, a missing one fails here during binding.
        this.target.tabLayout = (XTabLayout) Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        this.target.viewPager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SafeBoxActivity safeBoxActivity = this.target;
        if (safeBoxActivity != null) {
            this.target = null;
            safeBoxActivity.back = null;
            safeBoxActivity.headTitle = null;
            safeBoxActivity.headRight = null;
            safeBoxActivity.tabLayout = null;
            safeBoxActivity.viewPager = null;
            this.view2131361903.setOnClickListener(null);
            this.view2131361903 = null;
            return;
        }
        // A repeated unbind ends here, since the first call nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
