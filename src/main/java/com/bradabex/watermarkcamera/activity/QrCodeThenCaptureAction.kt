package com.bradabex.watermarkcamera.activity

/**
 * Loads the watermark's QR code; its callback starts capture once it is invoked.
 */
class QrCodeThenCaptureAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.prepareWatermark(
            next = CaptureAfterQrCodeCallback(activity)
        )
    }
}
