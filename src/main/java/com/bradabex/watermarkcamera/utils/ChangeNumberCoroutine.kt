/*
 * Delegates a main-watermark refresh to WatermarkViewUtils, supplying a SaveBitmapCallback bound
 * to the same activity.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import com.bradabex.watermarkcamera.databinding.ActivityShootMainBinding

fun changeNumber(
    activity: Activity,
    binding: ActivityShootMainBinding
) =
    WatermarkViewUtils.refreshMainWater(activity, binding, SaveBitmapCallback(activity))
