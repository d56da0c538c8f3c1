/*
 * Binds ShareActivity's header, QR image, member text, background image and outer layout from a
 * view tree into the activity's fields. It attaches listeners so that taps on the back view and on
 * the right header image both reach the activity's onClick(View), which tells them apart by id.
 * unbind nulls the fields and detaches both listeners.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;
    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131361903;
    private View view2131362774;

    /**
     * Binds against the activity's decor view, so the content must be set first or the required
     * lookups fail.
     */
    public ShareActivity_ViewBinding(ShareActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    public ShareActivity_ViewBinding(final ShareActivity target2, View source) {
        this.target = target2;
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target2.back = (ImageView) Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.view2131361903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along, because ShareActivity.onClick compares its id.
                target2.onClick(p0);
            }
        });
        target2.headTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target2.headRight = (TextView) Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onClick'");
        target2.rightImage = (ImageView) Utils.castView(view2, R.id.right_image, "field 'rightImage'", ImageView.class);
        this.view2131362774 = view2;
        // The right image gets its own debounced listener, so a tap must pass both ButterKnife's
        // debounce and the activity's CommonUtil.isFastClick check before share runs.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.onClick(p0);
            }
        });
        // The remaining fields are plain required lookups with no listeners.
        this.target.imageEwm = (ImageView) Utils.findRequiredViewAsType(source, R.id.image_ewm, "field 'imageEwm'", ImageView.class);
        this.target.menberId = (TextView) Utils.findRequiredViewAsType(source, R.id.menber_id, "field 'menberId'", TextView.class);
        target2.layout = (ImageView) Utils.findRequiredViewAsType(source, R.id.big, "field 'layout'", ImageView.class);
        target2.relativeLayout = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.layout_rl, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShareActivity shareActivity = this.target;
        if (shareActivity != null) {
            this.target = null;
            shareActivity.back = null;
            shareActivity.headTitle = null;
            shareActivity.headRight = null;
            shareActivity.rightImage = null;
            shareActivity.imageEwm = null;
            shareActivity.menberId = null;
            shareActivity.layout = null;
            shareActivity.relativeLayout = null;
            this.view2131361903.setOnClickListener(null);
            this.view2131361903 = null;
            this.view2131362774.setOnClickListener(null);
            this.view2131362774 = null;
            return;
        }
        // A second unbind throws, because the first one cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
