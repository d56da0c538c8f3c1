package com.quanelin.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.keswe.hjhsstwo.R;

/**
 * Bottom sheet for picking the six betting chips; its content is set by the caller.
 */
public class ChooseChipBottomSheetDialog extends BottomSheetDialog {

    /**
     * Uses the app's BottomSheetDialog style; a tap outside the sheet closes it.
     */
    public ChooseChipBottomSheetDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        setCanceledOnTouchOutside(true);
    }
}
