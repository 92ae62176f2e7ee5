/*
 * Reads app package data (version, channel meta-data, whether another package is installed) and
 * derives a device identifier. getDeviceIdentifier prefers the Android ID. When isAllSameChar
 * rejects it, getDeviceIdentifier falls back to a random id kept under the "device_uuid" key
 * through PrefsUtils. isDoubleClick keeps its last view and time in static fields that every
 * caller shares.
 */
package com.utils.toolbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import java.util.UUID;

/**
 * 应用与设备信息。
 */
public class DeviceUtils {

    private static long lastClickTime;
    private static int lastClickViewId;

    private DeviceUtils() {
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A missing package or a null versionName both give "", so callers never receive null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** 渠道名，取自清单的 UMENG_CHANNEL 元数据，没有时为空串 */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                Object channel = ai.metaData.get("UMENG_CHANNEL");
                // toString() handles meta-data declared as a number as well as a string.
                if (channel != null) return channel.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when the package lookup fails, when no meta-data bundle exists, or when the key
        // is absent.
        return "";
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 空串或全部由同一个字符组成（如 "0000"）时为 true */
    public static boolean isAllSameChar(String value) {
        // A single character also returns true, because the loop below never runs.
        if (value == null || value.isEmpty()) return true;
        for (int i = 1; i < value.length(); i++) {
            if (value.charAt(i) != value.charAt(0)) return false;
        }
        return true;
    }

    /** 本机生成的设备 ID，首次调用时生成并保存 */
    public static String getDeviceId(Context context) {
        PrefsUtils.Entry entry = PrefsUtils.getEntry(context, "device_uuid");
        String id = entry.get();
        if (id == null || id.isEmpty()) {
            // Removing the dashes leaves 32 hex characters. The value is saved so later calls read
            // the same id.
            id = UUID.randomUUID().toString().replace("-", "");
            entry.put(id);
        }
        return id;
    }

    /** 设备标识：有效的 Android ID，否则为本机生成的设备 ID */
    public static String getDeviceIdentifier(Context context) {
        String androidId = getAndroidId(context);
        // getAndroidId maps null to "", and isAllSameChar treats "" as invalid, so a missing
        // Android ID also falls back to the generated id.
        return isAllSameChar(androidId) ? getDeviceId(context) : androidId;
    }

    /** 同一个 view 在 intervalMs 毫秒内的再次点击为 true */
    public static boolean isDoubleClick(View view, int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        int id = System.identityHashCode(view);
        // A click on a different view never counts as a double click, and it moves the tracking to
        // that view.
        boolean isDouble = id == lastClickViewId && now - lastClickTime < intervalMs;
        lastClickViewId = id;
        // The time updates even on a double click. With intervalMs 500, taps every 300 ms keep
        // returning true.
        lastClickTime = now;
        return isDouble;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
