/*
 * Runnable that holds a DreamLotteryActivity and, when run, calls one no-argument instance method
 * on it; whoever posts or executes it decides the thread.
 */
package com.quanelin.myframe.ui.activity.lottery;

public final class _$$Lambda$DreamLotteryActivity$AmCCqOa8_8DrHOf6qD9wm8ehoGs implements Runnable {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$AmCCqOa8_8DrHOf6qD9wm8ehoGs(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // No arguments are passed, so the activity method works only from the activity's own
        // state.
        this.f$0._lambda$eventBusAction$11$DreamLotteryActivity();
    }
}
