package com.bradabex.watermarkcamera.listener

/**
 * A camera screen that also hears when a capture starts and when it fails.
 */
interface CaptureCallback : CameraCallback {
    fun onCameraStart()

    fun onCameraFailed(clazz: Any?, bottom: Int, top: Int, type: String?)
}
