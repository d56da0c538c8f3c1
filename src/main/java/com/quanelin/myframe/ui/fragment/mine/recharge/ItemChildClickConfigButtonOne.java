/*
 * Wraps one PersonFragment$2 instance as a ConfigButton, so that each onConfig call hands its
 * ButtonParams unchanged to that instance's _lambda$onItemChildClick$1$PersonFragment$2 method.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

/**
 * Forwards the dialog button configuration to the item child click handler.
 */

public final  class ItemChildClickConfigButtonOne implements ConfigButton {

    public final PersonFragment$2 target;

    public ItemChildClickConfigButtonOne(PersonFragment$2 target) {
        this.target = target;
    }

    @Override
    public final void onConfig(ButtonParams params) {
        // This calls the method ending in $1; the Zero variant calls the $0 method instead.
        target._lambda$onItemChildClick$1$PersonFragment$2(params);
    }
}
