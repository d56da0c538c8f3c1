package com.quanelin.myframe.ui.activity.room.video;

/**
 * Player state callbacks the room screen handles.
 */
public interface RoomVideoInterface {

    /**
     * The live stream fell behind its window and has to be prepared again.
     */
    void reInitialized();

    /**
     * Download speed in Kb/s while the stream loads; 0 means no data arrives.
     */
    void netBuffer(Integer i);

    /**
     * The stream has ended.
     */
    void hasEnded();
}
