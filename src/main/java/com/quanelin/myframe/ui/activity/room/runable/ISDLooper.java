package com.quanelin.myframe.ui.activity.room.runable;

/**
 * Runs a task again and again at a fixed period until stopped.
 */
public interface ISDLooper {

    /**
     * Runs the task at once and then every period milliseconds. Starting again replaces the task
     * and restarts the period.
     */
    void start(long period, Runnable runnable);

    /**
     * Ends the repeated runs started by start.
     */
    void stop();
}
