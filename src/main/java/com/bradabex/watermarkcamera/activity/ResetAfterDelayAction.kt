package com.bradabex.watermarkcamera.activity

/**
 * Used as the reset dialog's callback for type 2. It starts capture.
 */
class ResetAfterDelayAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.takePicture()
    }
}
