/*
 * Listener with a single no-argument hook, onFinished, used to signal completion.
 */
package com.quanelin.myframe.ui.widget.room;

public interface LargeGiftPlayViewCallBack {
    void onFinished();
}
