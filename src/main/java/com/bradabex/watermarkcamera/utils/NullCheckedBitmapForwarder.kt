/*
 * Forwards each bitmap it receives straight to listener, unchanged and without extra steps.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap

class NullCheckedBitmapForwarder(
    private val listener: (Bitmap) -> Unit
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        listener(bitmap)
    }
}
