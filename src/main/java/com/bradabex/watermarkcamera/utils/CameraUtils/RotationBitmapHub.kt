/*
 * Holds one RotatedBitmapCallback at a time and forwards each notifyBitmap call to it. The call is
 * dropped while no callback is set.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils

import android.graphics.Bitmap

object RotationBitmapHub {
    private var currentCallback: RotatedBitmapCallback? = null

    fun setCallback(callback: RotatedBitmapCallback?) {
        currentCallback = callback
    }

    fun notifyBitmap(success:Boolean,bitmap: Bitmap?, margin: Int) {
        currentCallback?.onBitmapReady(success, bitmap, margin)
    }
}
