/*
 * Binds the six view fields of an AgentWebActivity from a source view. Clicks on imgBack and
 * customDragView both go to the activity's onClick(View), with the clicked view passed so onClick
 * can switch on its id. unbind nulls the fields and removes both listeners, and it can run only
 * once.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.widget.MoveImage;

public class AgentWebActivity_ViewBinding implements Unbinder {
  private AgentWebActivity target;

  /**
   * view7f0a0201 and view7f0a0109 keep the two clickable views, so unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View view7f0a0201;

  private View view7f0a0109;

  public AgentWebActivity_ViewBinding(AgentWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentWebActivity_ViewBinding(final AgentWebActivity target, View source) {
    this.target = target;

    View view;
    target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'linWeb'", LinearLayout.class);
    target.activityShare = Utils.findRequiredViewAsType(source, R.id.activity_share, "field 'activityShare'", RelativeLayout.class);
    // The view is found with findRequiredView and then cast, because the same view is also kept
    // for the listener. A missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is passed on because AgentWebActivity.onClick chooses its action by the view's
        // id; imgBack finishes the activity at once.
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.customDragView, "field 'customDragView' and method 'onClick'");
    target.customDragView = Utils.castView(view, R.id.customDragView, "field 'customDragView'", MoveImage.class);
    view7f0a0109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Sends the drag button's clicks to the same onClick, which opens the exit prompt for this
        // id.
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AgentWebActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linWeb = null;
    target.activityShare = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.layoutTop = null;
    target.customDragView = null;

    // Each listener is removed through the saved view, since the matching activity field is
    // already null by now.
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a0109.setOnClickListener(null);
    view7f0a0109 = null;
  }
}
