/*
 * Checks the main screen's four tabs, a Home card that opens a category player, and the database
 * query behind both. A helper reads tracks with MusicMyDaoUtil against the test application, so
 * expected values come from the same data the screens show. Players are taken from the shared list
 * that the base class fills as the app creates them.
 */
package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;
import com.prilania.vtbhelpsleep.ui.mime.template.TemplateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

public class MainTest extends AppTest {

    private static List<MusicMyEntity> tracks(String kind, String type) {
        return new MusicMyDaoUtil(RuntimeEnvironment.getApplication()).getList(kind, type);
    }

    @Test
    public void mainScreenShowsFourTabsAndTheSleepCollections() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_main);
        assertEquals(4, tabs.getTabCount());
        assertEquals("我的", tabs.getTabAt(3).getText().toString());
        // The Sleep page's recycler is found inside the pager because offscreen pages are kept
        // alive. Two items follow from 14 睡眠 tracks grouped by twelve: one collection of 12 and
        // one of 2.
        RecyclerView sleep = main.findViewById(R.id.vp_main).findViewById(R.id.recycler);
        assertEquals(2, sleep.getAdapter().getItemCount());
    }

    @Test
    public void homeCardOpensItsCategoryAndPlaysItsTracksInTurn() {
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.con_two).performClick();
        ActivityController<TemplateActivity> controller = open(TemplateActivity.class);
        TemplateActivity template = controller.get();
        assertEquals("睡眠", ((TextView) template.findViewById(R.id.tv_title)).getText().toString());
        List<MusicMyEntity> sleep = tracks("cuimianyinyue", "睡眠");
        ShadowMediaPlayer player = players.get(0);
        // Idling lets the asynchronous prepare finish, which fires the prepared listener and
        // starts playback.
        idle(0);
        assertEquals(DataSource.toDataSource(sleep.get(0).getMp3_url()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Completing the first track makes the activity reset the same player with the second
        // address, so players still holds only this one.
        player.invokeCompletionListener();
        idle(0);
        assertEquals(DataSource.toDataSource(sleep.get(1).getMp3_url()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        template.findViewById(R.id.tv_play).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        // Destroying the activity releases the player, which the shadow reports as END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void getListReturnsJustTheKindAndTypeInFileOrder() {
        List<MusicMyEntity> relax = tracks("cuimianyinyue", "relax");
        assertEquals(5, relax.size());
        assertEquals("林间鸟鸣", relax.get(0).getName());
        assertEquals("山谷回声", relax.get(4).getName());
        assertEquals(14, tracks("cuimianyinyue", "睡眠").size());
        // An unknown kind yields an empty list rather than null.
        assertTrue(tracks("other", "relax").isEmpty());
        assertFalse(tracks("cuimianyinyue", "relax").get(0).getMp3_url().isEmpty());
    }
}
