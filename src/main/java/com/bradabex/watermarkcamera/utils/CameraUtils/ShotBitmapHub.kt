/*
 * Passes the shot watermark bitmap to a single ShotListener. setListener replaces any earlier
 * listener, and notifyBitmap does nothing until one is set.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils

import android.graphics.Bitmap

object ShotBitmapHub {
    interface ShotListener {
        fun onBitmapReady(success:Boolean,bitmap: Bitmap?)
    }

    private var currentListener: ShotListener? = null

    fun setListener(listener: ShotListener?) {
        currentListener = listener
    }

    fun notifyBitmap(success:Boolean,bitmap: Bitmap?) {
        currentListener?.onBitmapReady(success, bitmap)
    }
}
