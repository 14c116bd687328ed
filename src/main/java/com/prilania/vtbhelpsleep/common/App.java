package com.prilania.vtbhelpsleep.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.prilania.commonlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the open activities so that exit() can finish them all.
 */
public class App extends Application {
    /**
     * Set in onCreate(); null before the application is created.
     */
    private static App instance;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation and removed on destruction, so the list holds exactly the
                // activities not yet destroyed.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Starts the SDKs that may run only after privacy consent. The ad service is the only one, and
     * its stand-in needs no start.
     */
    public void initThirdSdk() {
    }

    /**
     * Finishes activities only; services are not in the list and are not stopped here.
     */
    public void exit() {
        // Loops over a copy, so a removal from the list during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
