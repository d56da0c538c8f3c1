// Stand-in for CircleDialog: a DialogFragment showing a text or a list with positive/negative buttons.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
