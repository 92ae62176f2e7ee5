/*
 * Receiver for positioned bitmaps from PositionDispatcher, with arguments in the order it sends
 * them.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Bitmap;

public interface PositionListener {
    void onPosition(int id,
                    float locationX,
                    float locationY,
                    Boolean locationTypeX,
                    Boolean locationTypeY,
                    Bitmap bitmap,
                    int maxSize);
}
