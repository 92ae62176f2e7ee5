package com.bradabex.watermarkcamera.activity

/**
 * Starts capture through the activity when invoked.
 */
class ResetAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.takePicture()
    }
}
