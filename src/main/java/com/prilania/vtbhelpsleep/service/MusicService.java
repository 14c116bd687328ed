/*
 * Background player over SongsCollector's list. Static fields publish the status and track index
 * so screens can read them without binding. Playing a track resets the player and prepares
 * asynchronously; onPrepared starts it, reports the duration and sets status 0, which starts a
 * position broadcast every second that stops itself once the status leaves 0. On completion the
 * next track plays, wrapping to the first.
 */
package com.prilania.vtbhelpsleep.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.prilania.vtbhelpsleep.common.SongsCollector;

import java.io.IOException;

/**
 * Plays SongsCollector's list in the background. Driven by "MusicService.ACTTION_CONTROL"
 * broadcasts (command 0 plays track "number", 1 pauses, 3 resumes, 6 reports); tells its status on
 * "MusicService.ACTTION_UPDATE" and duration, progress and errors on "MusicService.PROGRESS".
 */
public class MusicService extends Service {
    /**
     * 0 playing, 1 paused, 2 stopped, 3 completed.
     */
    private static int current_status = 2;
    /**
     * Index into SongsCollector of the track last asked to play; it is set before preparation, so
     * it changes even if loading fails.
     */
    private static int current_number = 0;
    private MediaPlayer player;
    private CommandReceiver receiver;
    /**
     * Posts to the main looper, so progress ticks run on the same thread as the listeners and the
     * command receiver.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself only while status is 0, so a pause ends the loop at its next
            // run without removing it.
            if (current_status == 0) {
                sendProgress(4);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static int getCurrent_status() {
        return current_status;
    }

    public static int getCurrent_number() {
        return current_number;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // The duration goes out before status 0, and the first position tick follows only
                // after the posted task runs.
                sendProgress(5);
                setStatus(0);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setStatus(3);
                // Wraps around: with 3 tracks, index 2 finishing plays (2 + 1) % 3 = 0 next.
                play((current_number + 1) % SongsCollector.size());
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                sendProgress(7);
                // Returning true marks the error handled, so MediaPlayer does not also call
                // onCompletion.
                return true;
            }
        });
        receiver = new CommandReceiver();
        registerReceiver(receiver, new IntentFilter("MusicService.ACTTION_CONTROL"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Ticks stop first so none runs against the released player.
        handler.removeCallbacks(progressTask);
        unregisterReceiver(receiver);
        player.release();
        // The static status outlives the service, so readers see stopped after it is destroyed.
        current_status = 2;
        super.onDestroy();
    }

    private void play(int number) {
        current_number = number;
        // reset returns the player to idle from any state, which setDataSource requires.
        player.reset();
        try {
            player.setDataSource(SongsCollector.getSong(number).getMp3_url());
            player.prepareAsync();
        } catch (IOException e) {
            // Failure is reported as content 7; the status keeps its last value.
            sendProgress(7);
        }
    }

    private void setStatus(int status) {
        // 6 is a query, not a state, so it is broadcast without being stored.
        if (status != 6) {
            current_status = status;
        }
        if (status == 0) {
            // Removing before posting keeps one tick loop when 0 is set while another is already
            // running, as on a resume soon after a prepare.
            handler.removeCallbacks(progressTask);
            handler.post(progressTask);
        }
        Intent intent = new Intent("MusicService.ACTTION_UPDATE");
        intent.putExtra("status", status);
        sendBroadcast(intent);
    }

    /**
     * Content 4 carries the position, 5 the duration, 7 tells of an error.
     */
    private void sendProgress(int content) {
        Intent intent = new Intent("MusicService.PROGRESS");
        intent.putExtra("content", content);
        if (content == 4) {
            intent.putExtra("current_progress", player.getCurrentPosition());
        } else if (content == 5) {
            intent.putExtra("duration", player.getDuration());
        }
        sendBroadcast(intent);
    }

    class CommandReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing command gives -1, and it falls to default like 2 or any other unknown
            // value; 0 reads "number", which defaults to 0.
            switch (intent.getIntExtra("command", -1)) {
                case 0:
                    play(intent.getIntExtra("number", 0));
                    break;
                case 1:
                    // Status 1 also ends the progress loop at its next run.
                    player.pause();
                    setStatus(1);
                    break;
                case 3:
                    player.start();
                    setStatus(0);
                    break;
                case 6:
                    setStatus(6);
                    // Duration and position exist only while a track is loaded.
                    if (current_status == 0 || current_status == 1) {
                        // Duration first, then position, so a receiver can set its maximum before
                        // the progress.
                        sendProgress(5);
                        sendProgress(4);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
