// Stand-in for the sd-lib dialog view: a confirm dialog with title, content, confirm and cancel.
package com.sd.lib.dialogview;

import android.view.View;

import com.sd.lib.dialoger.Dialoger;

public interface DialogConfirmView {
    void setTextTitle(String text);

    void setTextContent(String text);

    void setTextConfirm(String text);

    void setTextCancel(String text);

    void setCallback(Callback callback);

    Dialoger getDialoger();

    /** The default actions close the dialog; overrides call super to keep that. */
    class Callback {
        public void onClickConfirm(View v, DialogConfirmView view) {
            view.getDialoger().dismiss();
        }

        public void onClickCancel(View v, DialogConfirmView view) {
            view.getDialoger().dismiss();
        }
    }
}
