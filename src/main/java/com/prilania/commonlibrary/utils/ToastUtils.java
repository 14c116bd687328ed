package com.prilania.commonlibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from anywhere; the application hands over its context once with init().
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context context) {
        // Keeps the application context, so no activity is held past its life.
        ToastUtils.context = context.getApplicationContext();
    }

    public static void showShort(String msg) {
        // init() must have run first; App.onCreate() does that.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
