/*
 * Reports whether the device runs API level 29 (Q) or higher.
 */
package com.luck.picture.oldlib.permission;

import android.os.Build;

public class SdkVersionUtils {

    private SdkVersionUtils() {
    }

    /** Android 10 及以上（分区存储） */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
