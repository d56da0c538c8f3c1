/*
 * Finds ProblemActivity's header views, list and refresh layout in a view tree, stores them in the
 * activity's fields, and routes back-button taps to the activity's onClick. unbind clears all of
 * it again. The one-argument form binds against the window's decor view, so the content view must
 * already be set.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProblemActivity_ViewBinding implements Unbinder {
    private ProblemActivity target;
    /**
     * The back view is held only so that unbind can remove its listener.
     */
    private View view2131361903;

    public ProblemActivity_ViewBinding(ProblemActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    public ProblemActivity_ViewBinding(final ProblemActivity target2, View source) {
        this.target = target2;
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target2.back = (ImageView) Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.view2131361903 = view;
        // The click goes through ButterKnife's DebouncingOnClickListener, which ignores taps that
        // follow one another too closely, so rapid taps on back reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onClick();
            }
        });
        target2.headTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        // Every later lookup is required too: a missing id or a view of another type throws here
        // rather than leaving a null field.
        target2.headRight = (TextView) Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
        target2.rightImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
        target2.recycler = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        this.target.smartRefresh = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProblemActivity problemActivity = this.target;
        if (problemActivity != null) {
            this.target = null;
            problemActivity.back = null;
            problemActivity.headTitle = null;
            problemActivity.headRight = null;
            problemActivity.rightImage = null;
            problemActivity.recycler = null;
            problemActivity.smartRefresh = null;
            this.view2131361903.setOnClickListener(null);
            this.view2131361903 = null;
            return;
        }
        // Reached on a second unbind, since the first one cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
