/*
 * Receiver for the face regions and focus rectangles that FocusDispatcher sends.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Rect;

public interface FocusListener {

    void onFaceInfo(BitmapRegion bitmapRegion);

    void onFocusRect(Rect region);
}
