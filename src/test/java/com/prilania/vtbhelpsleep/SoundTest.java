/*
 * Robolectric tests that drive the main screen's tab grids by taps and check which track
 * MusicService reports and its status. Each test starts from an emptied SongsCollector, a fully
 * set-up MainActivity and a MusicService built from the intent that activity started. grid finds
 * the list on the shown page, while tap, idle, open and players come from AppTest. assertPlaying
 * reads the service's static status and number and looks that number up in SongsCollector, so the
 * service and the list must agree on indices.
 */
package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.mime.details.MusicDetailsActivity;
import com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails.HelpSleepDetailsActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class SoundTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private ServiceController<MusicService> service;
    private ViewPager pages;

    @Before
    public void setUp() {
        // Emptying the shared static list keeps tracks loaded by an earlier test out of this one.
        SongsCollector.setSongsList(new ArrayList<>());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Only create is run here, with no start command, on the intent MainActivity started
        // during setup.
        service = Robolectric.buildService(MusicService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        pages = controller.get().findViewById(R.id.vp);
    }

    @After
    public void tearDown() {
        // Destroying the service ends each test, so the next setUp builds a fresh one.
        service.destroy();
    }

    private RecyclerView grid(int page) {
        pages.setCurrentItem(page, false);
        idle(100);
        // ViewPager keeps neighbouring pages as children in no fixed order, so the shown page is
        // the child whose left edge equals the current scroll offset.
        for (int i = 0; ; i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return (RecyclerView) pages.getChildAt(i);
            }
        }
    }

    private static void assertPlaying(int status, String name) {
        assertEquals(status, MusicService.getCurrent_status());
        assertEquals(name, SongsCollector.getSong(MusicService.getCurrent_number()).getName());
    }

    @Test
    public void tappingATrackPlaysPausesAndResumesIt() {
        RecyclerView meditation = grid(0);
        tap(meditation, 0);
        assertPlaying(0, "静心冥想");
        // The first tap loads the tapped tab's five tracks into SongsCollector.
        assertEquals(5, SongsCollector.size());
        tap(meditation, 0);
        // Tapping the same track three times takes the status from 0 to 1 and back to 0.
        assertPlaying(1, "静心冥想");
        tap(meditation, 0);
        assertPlaying(0, "静心冥想");
    }

    @Test
    public void anotherTabReplacesTheListAndCompletionPlaysTheNextTrack() {
        tap(grid(0), 1);
        tap(grid(1), 4);
        assertPlaying(0, "安眠曲");
        // Tapping tab 1 replaced the list, so index 0 now holds a tab 1 track. Completing the
        // tapped track at index 4 moves playback to index 0.
        assertEquals("深度催眠", SongsCollector.getSong(0).getName());
        players.get(0).invokeCompletionListener();
        idle(0);
        assertPlaying(0, "深度催眠");
    }

    @Test
    public void returningMarksThePlayingTrackOnTheSelectedTab() {
        RecyclerView whiteNoise = grid(2);
        tap(whiteNoise, 1);
        players.get(0).invokeCompletionListener();
        idle(0);
        // Completing the track at position 1 moved playback to position 2. Cycling the activity
        // through pause, stop, start and resume then lets the tab mark that row in the selected
        // colour.
        controller.pause().stop().start().resume();
        idle(100);
        TextView playing = whiteNoise.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name);
        assertEquals(controller.get().getResources().getColor(R.color.selected), playing.getCurrentTextColor());
    }

    @Test
    public void aRecreatedMainScreenKeepsItsCollectionsAndPlaysATappedTrack() {
        controller.recreate();
        RecyclerView collections = controller.get().findViewById(R.id.vp_main).findViewById(R.id.recycler);
        assertEquals(2, collections.getAdapter().getItemCount());
        // recreate builds a new activity, so the ViewPager must be looked up again before grid
        // uses it.
        pages = controller.get().findViewById(R.id.vp);
        tap(grid(1), 0);
        assertPlaying(0, "深度催眠");
    }

    @Test
    public void aCollectionsFirstPlayPausesTheService() {
        tap(grid(0), 0);
        tap(controller.get().findViewById(R.id.vp_main).findViewById(R.id.recycler), 1);
        HelpSleepDetailsActivity details = open(HelpSleepDetailsActivity.class).get();
        tap(details.findViewById(R.id.recycler), 0);
        // The first play from a collection's details leaves the main screen's track in status 1
        // instead of starting a new one.
        assertPlaying(1, "静心冥想");
    }

    @Test
    public void nowPlayingOpensOnlyAfterAPlayAndItsControlPausesAndResumes() {
        controller.get().findViewById(R.id.iv_play).performClick();
        // With nothing played yet, the play button only shows a toast and opens no screen.
        assertEquals("没有播放记录", ShadowToast.getTextOfLatestToast());
        tap(grid(3), 2);
        controller.get().findViewById(R.id.iv_play).performClick();
        MusicDetailsActivity details = open(MusicDetailsActivity.class).get();
        TextView control = details.findViewById(R.id.tv_play);
        assertEquals("轻柔钢琴", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("暂停", control.getText().toString());
        control.performClick();
        // idle lets the service update its status before it is read.
        idle(0);
        assertPlaying(1, "轻柔钢琴");
        assertEquals("播放", control.getText().toString());
        control.performClick();
        idle(0);
        assertPlaying(0, "轻柔钢琴");
    }
}
