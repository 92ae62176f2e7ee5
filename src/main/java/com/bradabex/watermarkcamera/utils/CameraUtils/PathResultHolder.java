package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

/**
 * Holds one static PathResultListener; setListener replaces it, and dispatchPath forwards a bitmap
 * and path to it.
 */
public class PathResultHolder {

    private static PathResultListener listener;

    public static void setListener(PathResultListener w) {
        listener = w;
    }

    public static void dispatchPath(Bitmap bitmap, String id) {
        // The field is read once, and nothing is called when no listener is set.
        PathResultListener current = listener;
        if (current != null) {
            current.onSaved(bitmap, id);
        }
    }
}
