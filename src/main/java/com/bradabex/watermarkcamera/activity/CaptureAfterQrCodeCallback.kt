package com.bradabex.watermarkcamera.activity

/**
 * Passed to the QR code step. Capture starts whenever that step invokes it.
 */
class CaptureAfterQrCodeCallback(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.takePicture()
    }
}
