package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: every track address is served as a device would stream it, the players
 * the app makes are kept, and the host's part of opening what the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void serveTracks() {
        // Every source reports 60000 ms and zero preparation delay, so prepareAsync completes on
        // the next idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Players are kept in creation order, so players.get(0) is the first one the app made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds and shows the next activity that the app asked Android to start, which must be a type. */
    protected static <T extends Activity> ActivityController<T> open(Class<T> type) {
        // Consumes the intent, so two opens in a row check two successive starts.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    protected static void tap(RecyclerView recycler, int position) {
        // Idles around the scroll so the list is laid out and the holder exists before the click,
        // and the click's posted work then runs.
        idle(100);
        recycler.scrollToPosition(position);
        idle(100);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }
}
