package com.quanelin.myframe.ui.activity.start;

/**
 * Carries two ints to the owner's capabilities handler when run later.
 */
public final class OnCapabilitiesChangedRunnable implements Runnable {

    @Override
    public final void run() {
        owner._lambda$onCapabilitiesChanged$0$CheckActivity$9(first, second);
    }

    public OnCapabilitiesChangedRunnable(CheckActivity$9 owner, int first, int second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public final CheckActivity$9 owner;
    public final int first;
    public final int second;
}
