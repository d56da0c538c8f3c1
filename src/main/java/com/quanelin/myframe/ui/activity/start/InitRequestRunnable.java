/*
 * Runnable that calls the static CheckActivity.requestInit with the captured activity on whatever
 * thread runs it.
 */
package com.quanelin.myframe.ui.activity.start;

public final class InitRequestRunnable implements Runnable {

    @Override
    public final void run() {
        CheckActivity.requestInit(activity);
    }

    public InitRequestRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    public final CheckActivity activity;
}
