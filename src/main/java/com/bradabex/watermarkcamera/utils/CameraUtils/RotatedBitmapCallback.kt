/*
 * Receives a watermark bitmap, a success flag and a margin value.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils

import android.graphics.Bitmap

interface RotatedBitmapCallback {
    fun onBitmapReady(success:Boolean,bitmap: Bitmap?, margin: Int)
}
