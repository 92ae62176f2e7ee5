package com.bradabex.watermarkcamera.activity

/**
 * Used as the QR code step's callback for type 2. It starts capture.
 */
class CaptureAfterQrCodeAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.takePicture()
    }
}
