package com.bradabex.watermarkcamera.activity

/**
 * Opens the reset dialog, whose callback starts capture once it is invoked.
 */
class ResetDialogAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.prepareWatermark(
            next = ResetDialogCallback(activity)
        )
    }
}
