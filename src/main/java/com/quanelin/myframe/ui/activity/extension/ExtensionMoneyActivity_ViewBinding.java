/*
 * Binds ExtensionMoneyActivity's header views, tab layout and view pager from a root view. Clicks
 * on both the back button and the right image go to the activity's single onClick(View), which
 * tells them apart by view id. The unbind method nulls all six fields and drops the activity
 * reference, so a second call throws. It also detaches both click listeners so they no longer hold
 * the activity.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;

public class ExtensionMoneyActivity_ViewBinding implements Unbinder {
  private ExtensionMoneyActivity target;

  /**
   * The two clickable views are kept in their own fields because unbind needs them to remove the
   * listeners after the activity fields are nulled.
   */
  private View backView;

  private View rightImageView;

  public ExtensionMoneyActivity_ViewBinding(ExtensionMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtensionMoneyActivity_ViewBinding(final ExtensionMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's switch on its id picks the action.
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onClick'");
    target.rightImage = Utils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExtensionMoneyActivity target = this.target;
    // The activity reference is nulled first, which makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing each listener stops the debounced click handlers from keeping the old activity
    // alive.
    backView.setOnClickListener(null);
    backView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
  }
}
