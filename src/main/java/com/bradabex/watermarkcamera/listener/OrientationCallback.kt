package com.bradabex.watermarkcamera.listener

/**
 * Told by OrientationWatcher when the device settles on a new rotation: 0, 90, 180 or 270.
 */
interface OrientationCallback {
    fun onLayoutChanged(degrees: Int)
}
