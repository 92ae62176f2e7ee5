/*
 * Callback that receives a bitmap and its uri string from BitmapDispatcher.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmap(Bitmap bitmap, String uri);
}
