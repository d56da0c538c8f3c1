// Stand-in for the sd-lib dialoger: shows a content view in an android Dialog.
package com.sd.lib.dialoger;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public class Dialoger {
    private final Dialog mDialog;
    private final View mContentView;
    private AnimatorCreator mAnimatorCreator;
    private OnDismissListener mOnDismissListener;

    public Dialoger(Activity activity, View contentView) {
        mContentView = contentView;
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(contentView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setOnDismissListener(dialog -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss(this);
            }
        });
    }

    public void show() {
        mDialog.show();
        if (mAnimatorCreator != null) {
            mAnimatorCreator.createAnimator(mContentView).start();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void setAnimatorCreator(AnimatorCreator creator) {
        mAnimatorCreator = creator;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss(Dialoger dialoger);
    }

    /** Creates the animator played on the content view when the dialog shows. */
    public interface AnimatorCreator {
        Animator createAnimator(View view);
    }
}
