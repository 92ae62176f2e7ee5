package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

/**
 * Callback for a bitmap and a string, used by both PathResultHolder and IdResultHolder.
 */
public interface PathResultListener {
    void onSaved(Bitmap bitmap, String path);
}
