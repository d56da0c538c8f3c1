/*
 * Runnable that calls findDomainThenInit on the captured CheckActivity on whatever thread runs it.
 */
package com.quanelin.myframe.ui.activity.start;

public final class RequestRunnable implements Runnable {

    @Override
    public final void run() {
        activity.findDomainThenInit();
    }

    public RequestRunnable(CheckActivity activity) {
        this.activity = activity;
    }

    public final CheckActivity activity;
}
