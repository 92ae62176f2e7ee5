package com.bradabex.watermarkcamera.activity

/**
 * Delegates to capturePictureFromCallback with no checks.
 */
class RefreshMapAction(val activity: ShootMainActivity) : () -> Unit {
    override fun invoke() {
        activity.capturePictureFromCallback()
    }
}
