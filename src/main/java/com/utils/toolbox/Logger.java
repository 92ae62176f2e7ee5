/*
 * Thin wrappers over android.util.Log: log writes at info level and d writes at debug level.
 */
package com.utils.toolbox;

import android.util.Log;

/**
 * 调试日志，标签默认为 "Logger"。
 */
public class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
