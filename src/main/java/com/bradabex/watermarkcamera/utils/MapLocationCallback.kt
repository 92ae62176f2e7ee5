/*
 * Starts the activity class that Tools returns for 0, sending the watermark's map and lock values,
 * with request code 14.
 */
package com.bradabex.watermarkcamera.utils

import android.app.Activity
import android.content.Intent

import com.bradabex.watermarkcamera.info.waterModel.BaseWaterModel

/**
 * 地图定位回调
 */
internal class MapLocationCallback(
    private val activity: Activity
) : (Boolean) -> Unit {
    /**
     * Ignores the flag; with no overlay or no watermark data, nothing starts.
     */
    override fun invoke(isLocationEnabled: Boolean) {
        val waterData: BaseWaterModel? = WatermarkOverlay.instance?.waterData
        waterData?.let {
            activity.startActivityForResult(
                Intent(activity, Tools.getActivityClass(0))
                    .putExtra("location", it.map)
                    .putExtra("lock", it.mapLock2),
                14
            )
        }
    }
}
