/*
 * Accepts a bitmap and a string, ignores both and does nothing.
 */
package com.bradabex.watermarkcamera.activity

import android.graphics.Bitmap

object BitmapNameCallback : (Bitmap, String) -> Unit {
    override fun invoke(p1: Bitmap, p2: String) {
    }
}
