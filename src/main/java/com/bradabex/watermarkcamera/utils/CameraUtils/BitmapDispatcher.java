/*
 * Holds one app-wide BitmapListener and hands it each dispatched bitmap with its uri string,
 * dropping the call when none is set.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

public class BitmapDispatcher {
    private static BitmapListener listener = null;

    public static void setListener(BitmapListener listener) {
        BitmapDispatcher.listener = listener;
    }

    public static void dispatchBitmap(Bitmap bitmap, String uri) {
        if (listener != null)
            listener.onBitmap(bitmap, uri);
    }
}
