package com.prilania.commonlibrary.utils;

import android.content.pm.PackageManager;

public class PermissionUtil {

    /**
     * True only when every result of a permission request is granted.
     */
    public static boolean hasAllPermissionGranted(int[] grantResults) {
        // An empty array yields true, so a caller that must treat an interrupted request, whose
        // results are empty, as refused has to check the length itself.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
