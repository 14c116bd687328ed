/*
 * Exercises the Sleep tab and the collection screen it opens. openCollection builds a fresh main
 * screen, taps one collection in its recycler and opens the details activity that was started.
 * collection reads back the HelpSleepEntity passed in the details extra. assertPlays idles the
 * looper so the asynchronous prepare completes, then checks the player's address and state.
 */
package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;
import com.prilania.vtbhelpsleep.ui.adapter.MusicMyAdapter;
import com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails.HelpSleepDetailsActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class SleepTest extends AppTest {

    /** Taps a collection on the Sleep tab and opens the screen that it asks for. */
    private ActivityController<HelpSleepDetailsActivity> openCollection(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.vp_main).findViewById(R.id.recycler), position);
        return open(HelpSleepDetailsActivity.class);
    }

    private static HelpSleepEntity collection(HelpSleepDetailsActivity details) {
        // The details screen receives the whole collection as a Serializable extra under the key
        // details.
        return (HelpSleepEntity) details.getIntent().getSerializableExtra("details");
    }

    private static void assertPlays(ShadowMediaPlayer player, HelpSleepEntity entity, int track) {
        idle(0);
        assertEquals(DataSource.toDataSource(entity.getList().get(track).getMp3_url()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void sleepTabGroupsTheTracksIntoCollectionsOfTwelve() {
        // Fourteen 睡眠 tracks split into twelve and two: the first collection holds 12 and the
        // second holds the remaining 2.
        HelpSleepEntity first = collection(openCollection(0).get());
        assertEquals("漫步大海", first.getName());
        assertEquals(12, first.getList().size());
        assertEquals(R.mipmap.bg_music_1, first.getBgID());
        assertEquals(R.mipmap.ic_music_item_1, first.getItemID());
        HelpSleepEntity second = collection(openCollection(1).get());
        assertEquals("鸟语花香", second.getName());
        assertEquals(2, second.getList().size());
        assertEquals(R.mipmap.ic_music_2, second.getTitleID());
    }

    @Test
    public void tappingTracksPlaysPausesAndSwitches() {
        ActivityController<HelpSleepDetailsActivity> controller = openCollection(0);
        HelpSleepDetailsActivity details = controller.get();
        HelpSleepEntity entity = collection(details);
        assertEquals("漫步大海", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("共12首", ((TextView) details.findViewById(R.id.tv_count)).getText().toString());
        RecyclerView recycler = details.findViewById(R.id.recycler);
        MusicMyAdapter adapter = (MusicMyAdapter) recycler.getAdapter();
        tap(recycler, 0);
        // The first tap creates the only player; later taps reuse it, so index 0 stays valid.
        ShadowMediaPlayer player = players.get(0);
        assertPlays(player, entity, 0);
        // Tapping the playing row pauses it and clears the selection, shown by position -1.
        tap(recycler, 0);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals(-1, adapter.getSelectedPosition());
        tap(recycler, 0);
        assertPlays(player, entity, 0);
        assertEquals(0, adapter.getSelectedPosition());
        // Tapping another row switches the same player to that track and selects it.
        tap(recycler, 5);
        assertPlays(player, entity, 5);
        assertEquals(5, adapter.getSelectedPosition());
        // Destroying the screen must release the player, which the shadow reports as END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void playAllStartsAtTheFirstTrackAndStopsAfterTheLast() {
        HelpSleepDetailsActivity details = openCollection(1).get();
        HelpSleepEntity entity = collection(details);
        details.findViewById(R.id.tv_play).performClick();
        ShadowMediaPlayer player = players.get(0);
        assertPlays(player, entity, 0);
        // Completion moves on to the next track; assertPlays idles so that track's prepare
        // finishes.
        player.invokeCompletionListener();
        assertPlays(player, entity, 1);
        // After the last of the two tracks nothing new is loaded, so the player stays in
        // PLAYBACK_COMPLETED.
        player.invokeCompletionListener();
        idle(0);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.getState());
    }
}
