/*
 * Relays face regions and focus rectangles to a single static FocusListener. setListener replaces
 * it, and while it is null, dispatches are dropped.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Rect;

public class FocusDispatcher {
    private static FocusListener listener = null;

    public static void setListener(FocusListener listener) {
        FocusDispatcher.listener = listener;
    }

    public static void dispatchFaceInfo(BitmapRegion bitmapRegion) {
        if (listener != null)
            listener.onFaceInfo(bitmapRegion);
    }

    public static void dispatchFocusRect(Rect region) {
        if (listener != null)
            listener.onFocusRect(region);
    }
}
