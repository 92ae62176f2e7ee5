/*
 * Handles a permission result by setting boolean preference key 3 to true whenever the activity
 * holds location permission, then calling the listener only when granted.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import com.luck.picture.oldlib.permission.PermissionUtils

class PermissionResultCallback(
    private val activity: Activity,
    private val listener: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // This check runs whatever granted is, so a denied result can still set the flag.
        if (PermissionUtils.hasLocationPermissionInActivity(activity)) {
            AppPrefs.getInstance(activity).saveBooleanValue(3, true)

        }
        if (granted) {
            listener()
        }
    }
}
