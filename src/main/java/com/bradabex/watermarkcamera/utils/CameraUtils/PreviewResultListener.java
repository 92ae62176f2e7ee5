package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

/**
 * Callback receiving a visibility flag and a bitmap from PreviewResultHolder.
 */
public interface PreviewResultListener {
    void onResult(boolean isShow, Bitmap bitmap);
}
