/*
 * Stores one boolean flag per permission key in the app-private "permission_prefs" file. Each
 * getInstance call builds a new wrapper over the same SharedPreferences file. get returns defValue
 * for a key that was never stored.
 */
package com.luck.picture.oldlib.permission;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 权限申请记录（每个权限一个布尔标记），存在 "permission_prefs" 中。
 */
public class PermissionPreferences {

    private final SharedPreferences prefs;

    private PermissionPreferences(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("permission_prefs", Context.MODE_PRIVATE);
    }

    public static PermissionPreferences getInstance(Context context) {
        return new PermissionPreferences(context);
    }

    public boolean get(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        prefs.edit().putBoolean(key, value).apply();
    }
}
