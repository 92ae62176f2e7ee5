/*
 * Holds one static PathResultListener; setListener replaces it, and dispatchId forwards a bitmap
 * and id to it.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

public class IdResultHolder {

    private static PathResultListener listener;

    public static void setListener(PathResultListener w) {
        listener = w;
    }

    public static void dispatchId(Bitmap bitmap, String id) {
        // The field is read once, and nothing is called when no listener is set.
        PathResultListener current = listener;
        if (current != null) {
            current.onSaved(bitmap, id);
        }
    }
}
