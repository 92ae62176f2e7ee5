/*
 * Receiver for the int values that IntDispatcher broadcasts.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

public interface IntListener {
    void onValue(int value);
}
