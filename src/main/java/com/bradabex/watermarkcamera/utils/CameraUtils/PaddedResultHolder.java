/*
 * Holds one static PaddedResultListener; setListener replaces it, and dispatchPadded forwards the
 * flag, bitmap and padding to it.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

public class PaddedResultHolder {

    private static PaddedResultListener listener;

    public static void setListener(PaddedResultListener w) {
        listener = w;
    }

    public static void dispatchPadded(boolean isShow, Bitmap bitmap, int padding) {
        // The field is read once, and nothing is called when no listener is set.
        PaddedResultListener current = listener;
        if (current != null) {
            current.onPaddedResult(isShow, bitmap, padding);
        }
    }
}
