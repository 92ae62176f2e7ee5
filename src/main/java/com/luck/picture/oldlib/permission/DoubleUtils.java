/*
 * Throttles repeated clicks across the whole app with one shared timestamp. A click within 800 ms
 * of the last accepted click counts as fast. A rejected click leaves lastClickTime unchanged, so
 * clicks at 0, 500 and 900 ms return false, true, false.
 */
package com.luck.picture.oldlib.permission;

import android.os.SystemClock;

/**
 * 防止连续点击。
 */
public class DoubleUtils {

    private static final long TIME = 800;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    /** 距上次点击不足 800 毫秒时为 true */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < TIME) return true;
        lastClickTime = now;
        return false;
    }
}
