/*
 * Keeps whether the user agreed to the privacy terms, in the private preferences file NAME.
 */
package com.prilania.commonlibrary.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    private static final String NAME = "commonlibrary";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    /**
     * False until setArgeePrivacy stores true.
     */
    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        // apply writes to disk in the background; reads in this process see the value at once.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
