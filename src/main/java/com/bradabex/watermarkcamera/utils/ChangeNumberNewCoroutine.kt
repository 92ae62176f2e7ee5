/*
 * Delegates to WatermarkViewUtils.refreshNoMainWater for an ActivityShootNoMainBinding, supplying
 * a SaveNewBitmapCallback bound to the same activity.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import com.bradabex.watermarkcamera.databinding.ActivityShootNoMainBinding

fun changeNumberNew(activity: Activity, binding: ActivityShootNoMainBinding) {
    WatermarkViewUtils.refreshNoMainWater(
        activity,
        binding,
        SaveNewBitmapCallback(activity)
    )
}
