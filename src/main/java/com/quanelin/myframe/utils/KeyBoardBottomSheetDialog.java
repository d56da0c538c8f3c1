/*
 * Hides the soft keyboard as the dialog closes. It uses the focused view's window token, or the
 * decor view's when nothing in the dialog has focus.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog that takes the soft keyboard down with it.
 */
public class KeyBoardBottomSheetDialog extends BottomSheetDialog {

    public KeyBoardBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public KeyBoardBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public void hideKeyBoard() {
        View view = getCurrentFocus();
        if (view == null && getWindow() != null) {
            view = getWindow().getDecorView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the dialog's window and its token
        // still exist.
        hideKeyBoard();
        super.dismiss();
    }
}
