package com.quanelin.myframe.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays one music file from assets in the background of a game screen.
 */
public class BackgroundMusic {

    private final Context mContext;
    private MediaPlayer mMediaPlayer;

    public BackgroundMusic(Context context) {
        // Holds the application context, so a player kept past a screen keeps no Activity alive.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Starts the asset at path, replacing any music playing. A file that cannot be opened or
     * played leaves the game silent.
     */
    public void playBackgroundMusic(String path, boolean isLoop) {
        // Any current player is released first, so two tracks never play at once.
        end();
        try {
            AssetFileDescriptor fd = mContext.getAssets().openFd(path);
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mMediaPlayer.setLooping(isLoop);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            // Releases a half-built player, so the later pause, resume and end calls find null and
            // do nothing.
            end();
        }
    }

    public void pauseBackgroundMusic() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void resumeBackgroundMusic() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    /**
     * Stops and releases the player.
     */
    public void end() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
