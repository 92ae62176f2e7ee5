/*
 * Supplies the Android ID for SDK use, screened by StringUtils.isInvalid, and hands out a
 * PrefsUtils string entry for storing an identifier.
 */
package com.utils.toolbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识。
 */
public class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /** 给广告 SDK 用的 Android ID，无效（空或全同一字符）时为空串 */
    @SuppressLint("HardwareIds")
    public static String getAndroidIdForSdk(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // isInvalid also rejects blank ids and "null" or "unknown" in any case, checked after
        // trimming. A valid id is returned untrimmed.
        return StringUtils.isInvalid(id) ? "" : id;
    }

    /** 保存一个标识值的存储项，name 为键 */
    public static PrefsUtils.Entry createStorage(Context context, String name) {
        return PrefsUtils.getEntry(context, name);
    }
}
