/*
 * Waits 500 ms, then requests a screenshot of the map and hands the result to MapBitmapCallback.
 */
package com.bradabex.watermarkcamera.activity

import com.amap.api.maps.MapView
import com.bradabex.watermarkcamera.utils.GDMapUtils
import kotlinx.coroutines.delay

suspend fun loadNewMapCoroutine(mMapView: MapView) {
    delay(500L)
    GDMapUtils.getMapScreenshot(mMapView.map, MapBitmapCallback)
}
