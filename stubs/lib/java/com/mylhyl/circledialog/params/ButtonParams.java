// Stand-in for CircleDialog: a DialogFragment showing a text or a list with positive/negative buttons.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    /** 0 keeps the default color. */
    public int textColor;
}
