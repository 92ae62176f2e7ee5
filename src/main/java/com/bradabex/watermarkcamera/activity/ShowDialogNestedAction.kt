package com.bradabex.watermarkcamera.activity

/**
 * Only ends the burst screen.
 */
class ShowDialogNestedAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.finishBurst(false)
    }
}
