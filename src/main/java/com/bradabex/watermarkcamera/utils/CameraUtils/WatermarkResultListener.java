package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

/**
 * Callback receiving a visibility flag and a bitmap from WatermarkResultHolder.
 */
public interface WatermarkResultListener {
    void onResult(boolean isShow, Bitmap bitmap);
}
