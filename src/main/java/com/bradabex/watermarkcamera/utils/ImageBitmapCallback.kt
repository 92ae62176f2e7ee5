package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap
import android.widget.ImageView

class ImageBitmapCallback(private val img: ImageView, private val listener: (Bitmap, String) -> Unit) :
    (Bitmap?, Bitmap?, String) -> Unit {
    override fun invoke(bitmap: Bitmap?, otherBitmap: Bitmap?, id: String) {
        img.setImageBitmap(bitmap)
        // A null bitmap clears the image and skips the listener; otherBitmap is ignored.
        if (bitmap != null) listener(bitmap, id)
    }
}
