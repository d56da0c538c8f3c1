/*
 * Runnable that holds an activity and a progress value fixed at construction, and passes that
 * value to the activity's applyProgress when run.
 */
package com.quanelin.myframe.ui.activity.start;

public final class UpdateProgressBarRunnable implements Runnable {

    @Override
    public final void run() {
        activity.applyProgress(progress);
    }

    public UpdateProgressBarRunnable(CheckActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    public final CheckActivity activity;
    public final int progress;
}
