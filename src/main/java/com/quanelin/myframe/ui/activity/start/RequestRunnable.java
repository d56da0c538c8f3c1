package com.quanelin.myframe.ui.activity.start;

/**
 * Defers the activity's request step to whichever thread runs it.
 */
public final class RequestRunnable implements Runnable {

    @Override
    public final void run() {
        activity._lambda$request$2$CheckActivity();
    }

    public RequestRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    public final CheckActivity activity;
}
