/*
 * Drives the launcher through its splash, consent dialog and hand-off to the main screen. Rx
 * new-thread work runs in place, and the computation scheduler is replaced by a TestScheduler, so
 * time scheduled there passes only when the test advances it. launch advances it and then runs the
 * main looper. Each test then checks one branch: agreeing, an earlier agreement, refusing, or the
 * policy link.
 */
package com.prilania.vtbhelpsleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.commonlibrary.utils.SharedPreferencesUtil;
import com.prilania.vtbhelpsleep.ui.mime.launcher.LauncherActivity;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

public class LaunchTest extends AppTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Trampoline runs new-thread work at once on the calling thread, so it finishes inside the
        // test.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Resetting keeps the replaced schedulers from leaking into other test classes.
        RxJavaPlugins.reset();
    }

    /** Starts the launcher and lets the two seconds of the splash pass. */
    private LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // Idling for zero time runs the main-looper tasks already due, such as the work posted
        // when the timer fired.
        idle(0);
        return launcher;
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeingOpensMainScreen() {
        LauncherActivity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_yes).performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        // Idling one second lets work posted after the click run before the started activity is
        // read.
        idle(1000);
        open(MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToMainScreen() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = launch();
        // With consent stored beforehand no dialog is shown, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog());
        idle(1000);
        open(MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void disagreeingClosesTheApp() {
        LauncherActivity launcher = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void privacyLinkShowsThePolicyWithTheNames() {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yinsi).performClick();
        UserPrivacyOrAgreementActivity policy = open(UserPrivacyOrAgreementActivity.class).get();
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.tv_title)).getText().toString());
        String text = ((TextView) policy.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text.contains("示例公司") && text.contains("猎梦冥想"));
    }
}
