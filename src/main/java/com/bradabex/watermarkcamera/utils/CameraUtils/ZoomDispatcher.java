/*
 * Passes a zoom progress value to the single static ZoomListener, or drops it when none is set.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

public class ZoomDispatcher {
    private static ZoomListener listener = null;

    public static void setListener(ZoomListener listener) {
        ZoomDispatcher.listener = listener;
    }

    public static void dispatchZoom(float progress) {
        if (listener != null)
            listener.onZoom(progress);
    }
}
