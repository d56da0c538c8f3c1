/*
 * Binds LoginActivity's view fields from a root view and routes clicks from five views to
 * LoginActivity.onClick. The constructor looks up every view and throws if one is missing or has
 * the wrong type. unbind reverses this by nulling each field and detaching the listeners, and it
 * may run only once.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.utils.CustomVideoView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null marks the binding as cleared.
   */
  private LoginActivity target;

  /**
   * Also holds the tv_change_line view, which has no field on the target, so unbind can still
   * remove its listener.
   */
  private View[] clickViews;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", CustomVideoView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", TextView.class);
    target.loginOrRegister = Utils.findRequiredViewAsType(source, R.id.login_or_register, "field 'loginOrRegister'", TextView.class);
    target.online_custom = Utils.findRequiredViewAsType(source, R.id.online_custom, "field 'online_custom'", TextView.class);
    // One debounced listener per clickable view, all routed to onClick(View).
    clickViews = new View[]{target.tvSendCode, Utils.findRequiredView(source, R.id.tv_change_line, "method 'onClick'"),
        target.online, target.loginOrRegister, target.online_custom};
    for (View view : clickViews) {
      // Each listener debounces rapid repeat taps and then passes the clicked view on. onClick
      // therefore has to tell the five views apart itself, for example by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of touching a target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPhone = null;
    target.layoutCode = null;
    target.tvBanben = null;
    target.tvXieyi = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.videoview = null;
    target.layout = null;
    target.online = null;
    target.loginOrRegister = null;
    target.online_custom = null;

    // Removing the listeners also drops their reference to the target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
