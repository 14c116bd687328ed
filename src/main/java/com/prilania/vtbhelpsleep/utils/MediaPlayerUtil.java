/*
 * Wraps a single MediaPlayer: startMusic creates it with the caller's listeners, and next resets
 * it and loads a new address. The play, pause and state calls go straight to it. Every call but
 * mediaPlayerIsNull and stopMusic needs a player to be set. After stopMusic the player is null
 * until startMusic runs again.
 */
package com.prilania.vtbhelpsleep.utils;

import android.media.MediaPlayer;

import com.prilania.commonlibrary.utils.LogUtil;

import java.io.IOException;

/**
 * One MediaPlayer for a screen, made by the first startMusic; tracks are prepared asynchronously.
 */
public class MediaPlayerUtil {
    private MediaPlayer mediaPlayer;

    public MediaPlayerUtil(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public boolean mediaPlayerIsNull() {
        return mediaPlayer == null;
    }

    public void startMusic(String url, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener onCompletionListener) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(onPreparedListener);
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        prepare(url);
    }

    /**
     * Switches to another track; the listeners given to startMusic stay.
     */
    public void next(String url) {
        // reset returns the player to the idle state, the only state in which setDataSource is
        // allowed.
        mediaPlayer.reset();
        prepare(url);
    }

    private void prepare(String url) {
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once; playback waits for the OnPreparedListener, which is
            // where callers call start.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtil.e("MediaPlayerUtil", "cannot play " + url);
        }
    }

    public void rePlayMusic() {
        mediaPlayer.start();
    }

    public void pauseMusic() {
        mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Releasing the player also stops it.
     */
    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
