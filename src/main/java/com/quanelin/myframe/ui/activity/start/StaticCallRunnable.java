package com.quanelin.myframe.ui.activity.start;

/**
 * Calls a static activity method, passing the held activity as its argument.
 */
public final class StaticCallRunnable implements Runnable {

    @Override
    public final void run() {
        CheckActivity._lambda$ScJ3SPDooIS5Yu9qLtBNT2Pwg1U(activity);
    }

    public StaticCallRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    public final CheckActivity activity;
}
