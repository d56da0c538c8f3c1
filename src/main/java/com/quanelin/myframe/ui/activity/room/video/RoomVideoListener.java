package com.quanelin.myframe.ui.activity.room.video;

import android.net.TrafficStats;
import android.os.SystemClock;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Turns ExoPlayer events into RoomVideoInterface calls. The speed is the bytes received by the
 * device between two state changes, so a buffering period reports how fast it was filled.
 */
public class RoomVideoListener implements Player.Listener {

    private final RoomVideoInterface roomVideoInterface;
    /**
     * Both baselines are taken when the listener is built, so the first report covers the whole
     * time since then.
     */
    private long lastRxBytes = TrafficStats.getTotalRxBytes();
    private long lastTime = SystemClock.elapsedRealtime();

    public RoomVideoListener(RoomVideoInterface roomVideoInterface) {
        this.roomVideoInterface = roomVideoInterface;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                reportSpeed();
                break;
            case Player.STATE_ENDED:
                roomVideoInterface.hasEnded();
                break;
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            roomVideoInterface.reInitialized();
        } else {
            // Every error other than falling behind the live window is reported as zero speed.
            roomVideoInterface.netBuffer(0);
        }
    }

    private void reportSpeed() {
        long rxBytes = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        // Devices without traffic counters report UNSUPPORTED; no speed is shown then.
        if (rxBytes == TrafficStats.UNSUPPORTED || lastRxBytes == TrafficStats.UNSUPPORTED) {
            return;
        }
        // A report needs time to have passed, or it would divide by zero; the baselines move on
        // either way.
        if (now > lastTime) {
            // Example: 512000 bytes over 2000 ms gives 512000 * 1000 / 1024 / 2000 = 250 Kb/s,
            // truncated to an int.
            roomVideoInterface.netBuffer((int) ((rxBytes - lastRxBytes) * 1000 / 1024 / (now - lastTime)));
        }
        lastRxBytes = rxBytes;
        lastTime = now;
    }
}
