/*
 * Gives the app a process-wide static context and resources, plus static helpers that read and
 * write a private SharedPreferences file named config.pref. onCreate must run before any static
 * helper, since every preference and resource call goes through appContext or appResources. The
 * put helpers write through commitEditor, which picks apply or commit by platform level, while
 * removePref and saveScreenMetrics call apply directly. Screen size is stored by saveScreenMetrics
 * and read back lazily into static caches. A background flag is kept per instance and changes only
 * when a caller uses enterBackground or exitBackground.
 */
package com.bradabex.watermarkcamera.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Set;

/**
 * base application
 *
 */
public abstract class BaseApplication extends Application {
    /**
     * Starts false, and only enterBackground and exitBackground change it; nothing in this class
     * calls them.
     */
    private boolean background;

    public void enterBackground() {
        background = true;
    }

    public void exitBackground() {
        background = false;
    }

    public boolean isInBackground() {
        return background;
    }
    /**
     * Default shared preferences
     */
    private static final String defaultPrefsName = "config.pref";

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static Resources appResources;

    /**
     * Set once by the static block below and true on Gingerbread and later, so commitEditor then
     * writes asynchronously.
     */
    private static boolean useApply = false;

    /**
     * Zero means not yet loaded; the getters fill these from preferences on first use and keep
     * them after that.
     */
    private static int screenHeight = 0;
    private static int screenWidth = 0;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            useApply = true;
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static void commitEditor(SharedPreferences.Editor editor) {
        // apply writes to disk asynchronously without a result, while commit blocks and returns a
        // success flag, which is ignored here.
        if (useApply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public static SharedPreferences getDefaultPrefs() {
        return appContext.getSharedPreferences(defaultPrefsName, MODE_PRIVATE);
    }

    public static SharedPreferences getNamedPrefs(String name) {
        return appContext.getSharedPreferences(name, MODE_PRIVATE);
    }

    public static String getResString(int id) {
        return appResources.getString(id);
    }

    /**
     * Deletes the key from config.pref only; files opened through getNamedPrefs are untouched.
     */
    public static void removePref(String key) {
        SharedPreferences.Editor editor = getDefaultPrefs().edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Stores the display's pixel size and density under screen_width, screen_height and density,
     * the keys that getScreenWidth and getScreenHeight read.
     */
    public static void saveScreenMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        SharedPreferences.Editor editor = getDefaultPrefs().edit();
        editor.putInt("screen_width", dm.widthPixels);
        editor.putInt("screen_height", dm.heightPixels);
        editor.putFloat("density", dm.density);
        editor.apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The static fields are assigned here, so any static helper called before this line finds
        // appContext null and throws.
        appContext = getApplicationContext();
        appResources = appContext.getResources();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    //put

    public static void putFloatPref(String key, float value) {
        SharedPreferences.Editor editor = getDefaultPrefs().edit();
        editor.putFloat(key, value);
        commitEditor(editor);
    }

    public static void putIntPref(String key, int value) {
        SharedPreferences.Editor editor = getDefaultPrefs().edit();
        editor.putInt(key, value);
        commitEditor(editor);
    }

    public static void putLongPref(String key, long value) {
        SharedPreferences.Editor editor = getDefaultPrefs().edit();
        editor.putLong(key, value);
        commitEditor(editor);
    }

    public static void putStringPref(String key, String value) {
        SharedPreferences.Editor editor = getDefaultPrefs().edit();
        editor.putString(key, value);
        commitEditor(editor);
    }

    public static void putBooleanPref(String key, boolean value) {
        SharedPreferences.Editor editor = getDefaultPrefs().edit();
        editor.putBoolean(key, value);
        commitEditor(editor);
    }

    public static void putStringSetPref(String key, Set<String> value) {
        SharedPreferences.Editor editor = getDefaultPrefs().edit();
        editor.putStringSet(key, value);
        commitEditor(editor);
    }

    //get

    public static float getFloatPref(String key, float defValue) {
        return getDefaultPrefs().getFloat(key, defValue);
    }

    public static int getIntPref(String key, int defValue) {
        return getDefaultPrefs().getInt(key, defValue);
    }

    public static long getLongPref(String key, long defValue) {
        return getDefaultPrefs().getLong(key, defValue);
    }

    public static String getStringPref(String key, String defValue) {
        return getDefaultPrefs().getString(key, defValue);
    }

    public static boolean getBooleanPref(String key, boolean defValue) {
        return getDefaultPrefs().getBoolean(key, defValue);
    }

    public static Set<String> getStringSetPref(String key, Set<String> defValue) {
        return getDefaultPrefs().getStringSet(key, defValue);
    }

    public static String getScreenSize() {
        // Height comes first, so with nothing stored the result is "854,480".
        return getScreenHeight() + "," + getScreenWidth();
    }

    public static int getScreenHeight() {
        // With nothing stored this caches 854, and a later saveScreenMetrics call does not refresh
        // it because the cache is then non-zero.
        if (screenHeight == 0) {
            screenHeight = getDefaultPrefs().getInt("screen_height", 854);
        }
        return screenHeight;
    }

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = getDefaultPrefs().getInt("screen_width", 480);
        }
        return screenWidth;
    }

}
