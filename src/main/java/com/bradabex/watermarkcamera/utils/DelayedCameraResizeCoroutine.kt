/*
 * Suspends for 100 ms, then starts the camera preview at the surface view's current width and
 * height.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.utils.CameraUtils.CameraController

suspend fun delayedCameraResize(myCamera: CameraController, glSurfaceView: CameraGLSurfaceView) =
    kotlinx.coroutines.coroutineScope {
        // Cancellation during this delay skips startPreview.
        kotlinx.coroutines.delay(100)
        myCamera.startPreview(glSurfaceView.width, glSurfaceView.height)
    }
