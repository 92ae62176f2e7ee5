package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

/**
 * Holds one static WatermarkResultListener; setListener replaces it, and dispatchResult forwards
 * the flag and bitmap to it.
 */
public class WatermarkResultHolder {

    private static WatermarkResultListener listener;

    public static void setListener(WatermarkResultListener w) {
        listener = w;
    }

    public static void dispatchResult(boolean isShow, Bitmap bitmap) {
        // The field is read once, and nothing is called when no listener is set.
        WatermarkResultListener current = listener;
        if (current != null) {
            current.onResult(isShow, bitmap);
        }
    }
}
