/*
 * Binds PersonalDataActivity's fields to views in its layout and routes its clicks. The
 * constructor finds each required view under source and casts it to the field's type. back,
 * tv_sex, tv_both and head_right also get a debouncing listener that passes the clicked view to
 * the activity's onClick(View), which switches on its id. Those four views are kept in fields of
 * their own so unbind can detach their listeners after nulling every activity field. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the three View fields
   * below.
   */
  private View backView;

  private View tvSexView;

  private View tvBothView;

  private View headRightView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Searches from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same instance backs both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick branches on its id, so all four listeners call the same
        // method.
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etNicheng = Utils.findRequiredViewAsType(source, R.id.et_nicheng, "field 'etNicheng'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_both, "field 'tvBoth' and method 'onClick'");
    target.tvBoth = Utils.castView(view, R.id.tv_both, "field 'tvBoth'", TextView.class);
    tvBothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // et_phone is bound as a TextView, matching the field's type in the activity.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etWechar = Utils.findRequiredViewAsType(source, R.id.et_wechar, "field 'etWechar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onClick'");
    target.headRight = Utils.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    headRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind fail at once rather than clear
    // the fields twice.
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.tvAccount = null;
    target.etNicheng = null;
    target.etName = null;
    target.tvSex = null;
    target.tvBoth = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etQq = null;
    target.etWechar = null;
    target.headRight = null;

    // The listeners are removed through the stored views, because the matching activity fields are
    // already null by this point.
    backView.setOnClickListener(null);
    backView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBothView.setOnClickListener(null);
    tvBothView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
  }
}
