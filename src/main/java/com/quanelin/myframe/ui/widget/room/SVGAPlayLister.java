/*
 * Declares a single no-argument callback, onFinished, for implementers to receive.
 */
package com.quanelin.myframe.ui.widget.room;

public interface SVGAPlayLister {

    void onFinished();
}
