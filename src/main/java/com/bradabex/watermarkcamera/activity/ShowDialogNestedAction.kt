package com.bradabex.watermarkcamera.activity

/**
 * Only turns the preview state off.
 */
class ShowDialogNestedAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.setPreviewState(false)
    }
}
