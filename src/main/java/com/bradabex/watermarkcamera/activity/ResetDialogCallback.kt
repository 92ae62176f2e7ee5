package com.bradabex.watermarkcamera.activity

/**
 * Passed to the reset dialog. Capture starts whenever the dialog invokes it.
 */
class ResetDialogCallback(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.takePicture()
    }
}
