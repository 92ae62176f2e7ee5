/*
 * Wraps one key of the "toolbox_prefs" SharedPreferences file as an Entry. getEntry builds a new
 * Entry on each call, and entries with the same key read and write the same value.
 */
package com.utils.toolbox;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 单个字符串配置项，存在 "toolbox_prefs" 中。
 */
public class PrefsUtils {

    private static final String NAME = "toolbox_prefs";

    private PrefsUtils() {
    }

    public static Entry getEntry(Context context, String key) {
        // Uses the application context, so an Entry does not keep the caller's context.
        return new Entry(context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE), key);
    }

    public static class Entry {
        private final SharedPreferences prefs;
        private final String key;

        Entry(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        /** 没有存过时为 null */
        public String get() {
            return prefs.getString(key, null);
        }

        public void put(String value) {
            // apply() updates the in-memory value at once, so a following get sees it, and writes
            // to disk in the background.
            prefs.edit().putString(key, value).apply();
        }
    }
}
