/*
 * Forwards a bitmap with its id, coordinates, Boolean type flags and size limit to the one static
 * PositionListener. setListener replaces that listener, and with no listener set, dispatch does
 * nothing.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

public class PositionDispatcher {
    private static PositionListener listener = null;

    public static void setListener(PositionListener listener) {
        PositionDispatcher.listener = listener;
    }

    /**
     * Passes every argument through unchanged and in the same order.
     */
    public static void dispatchPosition(int id,
                                        float locationX,
                                        float locationY,
                                        Boolean locationTypeX,
                                        Boolean locationTypeY,
                                        Bitmap bitmap,
                                        int maxSize) {
        if (listener != null)
            listener.onPosition(id, locationX, locationY, locationTypeX, locationTypeY, bitmap,
                    maxSize);
    }
}
