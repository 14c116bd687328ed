/*
 * Boots the app in Robolectric and follows each started intent by hand, since Robolectric records
 * intents but launches nothing itself. The launcher's consent dialog is awaited, printed and
 * accepted. Then the activity named by the launcher's next intent is built, and the service it
 * started gets created and a start command. Each page of the vp_main pager is shown in turn and
 * its visible text printed.
 */
package com.prilania.vtbhelpsleep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.adapter.MyAdapter;
import com.prilania.vtbhelpsleep.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app under Robolectric as Android would: LauncherActivity first, then every activity
 * and service that the app asks for, answering the consent dialog as a user would, and prints
 * what each tab of the main screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = null;
        // Polls up to 100 times, about five seconds in all, sleeping 50 ms and draining the main
        // looper each round until a dialog has been shown.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        System.out.println("== 启动页：隐私授权");
        print(dialog.getWindow().getDecorView(), "  ");
        dialog.findViewById(R.id.btn_yes).performClick();
        // Advancing the looper clock by one second runs delayed posts, such as the launcher
        // starting the next screen and finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("== 点击“同意”后打开 " + next.getComponent().getShortClassName() + "，启动页已关闭：" + launcher.isFinishing());
        // The intent is passed on so the new activity receives its extras.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent service = shadowOf(app).getNextStartedService();
        // startCommand(0, 1) passes no flags and start id 1, so the service's start code runs as
        // it would on a real start.
        Robolectric.buildService(MusicService.class, service).create().startCommand(0, 1);
        System.out.println("== 启动服务 " + service.getComponent().getShortClassName());
        ViewPager vp = main.findViewById(R.id.vp_main);
        MyAdapter adapter = (MyAdapter) vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            vp.setCurrentItem(i);
            // Idling first lets the newly selected page lay out its view before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            System.out.println("== 标签 " + adapter.getPageTitle(i));
            print(adapter.getItem(i).getView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // Children print depth-first with the same indent, so the output is a flat list of texts
        // in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
