package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

/**
 * Callback receiving a visibility flag, a bitmap and a padding value from PaddedResultHolder.
 */
public interface PaddedResultListener {
    void onPaddedResult(boolean isShow, Bitmap bitmap, int padding);
}
