package com.bradabex.watermarkcamera.activity

/**
 * Loads the watermark's QR code; its callback starts capture once it is invoked.
 */
class ResetDialogAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.prepareWatermark(
            next = ResetDialogCallback(activity)
        )
    }
}
