/*
 * Passes a watermark bitmap from whatever produces it to a single listener. Each setListener call
 * replaces the previous listener, and notifyBitmap does nothing while no listener is set.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils

import android.graphics.Bitmap

object BitmapHub {
    interface BitmapListener {
        fun onBitmapReady(success:Boolean,bitmap: Bitmap?)
    }

    private var currentListener: BitmapListener? = null

    fun setListener(listener: BitmapListener?) {
        currentListener = listener
    }

    fun notifyBitmap(success:Boolean,bitmap: Bitmap?) {
        currentListener?.onBitmapReady(success, bitmap)
    }
}
