/*
 * Saves the map screenshot, which may be null, in MyApplication.mapBitmap, then calls
 * ShootMainActivity.setMapRefresh(false).
 */
package com.bradabex.watermarkcamera.activity

import android.graphics.Bitmap
import com.bradabex.watermarkcamera.MyApplication

object MapBitmapCallback : (Bitmap?) -> Unit {
    override fun invoke(bmp: Bitmap?) {
        MyApplication.mapBitmap = bmp
        ShootMainActivity.setMapRefresh(false)
    }
}
