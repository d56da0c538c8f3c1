package com.quanelin.myframe.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Loading dialog: a spinner on its own, in the given theme, not closed by an outside touch.
 */
public class DialogUtils extends Dialog {

    public DialogUtils(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        // Only outside touches are ignored. The back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }
}
