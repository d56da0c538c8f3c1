/*
 * Finds PersonalReportActivity's back button, title, tab strip and pager in a view tree, writes
 * them into the activity's fields, and routes back-button taps to the activity's onClick. unbind
 * reverses all of this. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set when the binding is built.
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

public class PersonalReportActivity_ViewBinding implements Unbinder {
    private PersonalReportActivity target;
    /**
     * The back view is kept only so that unbind can detach its click listener.
     */
    private View view2131361903;

    public PersonalReportActivity_ViewBinding(PersonalReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalReportActivity_ViewBinding(final PersonalReportActivity target, View source) {
        this.target = target;
        // findRequiredView throws at once if the layout has no view with this id, so a missing
        // back button fails during binding rather than on the first click.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (ImageView) Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.view2131361903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.headTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.tabLayout = (XTabLayout) Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        this.target.viewPager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PersonalReportActivity personalReportActivity = this.target;
        if (personalReportActivity != null) {
            this.target = null;
            personalReportActivity.back = null;
            personalReportActivity.headTitle = null;
            personalReportActivity.tabLayout = null;
            personalReportActivity.viewPager = null;
            this.view2131361903.setOnClickListener(null);
            this.view2131361903 = null;
            return;
        }
        // A second unbind on the same binding ends here, because the first one already nulled
        // target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
