package com.bradabex.watermarkcamera.listener

/**
 * A camera screen, told through ImageResultNotifier when a picture or video was saved. tag is the
 * saver's code: 0 for a plain save, 1283 and 1284 for the first and second shot of a continuous
 * pair.
 */
interface CameraCallback {
    fun onCameraComplete(path: String, tag: Int)
}
