/*
 * Receiver for zoom progress values from ZoomDispatcher.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

public interface ZoomListener {
    void onZoom(float progress);
}
