package com.bradabex.watermarkcamera.activity

/**
 * Delegates to takePicture with no checks.
 */
class CaptureNowAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.takePicture()
    }
}
